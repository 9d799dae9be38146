// Stand-in for Compose's DrawModifierNode as ModifierNode implements it.
package unnamed;

public interface DrawModifier {
    void applyTo(DrawScope scope);

    boolean isActive();

    boolean isPending();
}
