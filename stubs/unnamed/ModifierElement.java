// Stand-in for androidx.compose.ui.node.ModifierNodeElement.
package unnamed;

/**
 * Unlike Compose's ModifierNodeElement, subclasses need not override equals and hashCode here.
 */
public abstract class ModifierElement {
    public abstract Node create();

    public abstract void update(Node node);
}
