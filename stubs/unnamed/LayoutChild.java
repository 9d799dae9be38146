// Stand-in for androidx.compose.ui.node.TraversableNode: nodes of one key are found together.
package unnamed;

public interface LayoutChild {
    /** The traversal key; by default nodes of one class share it. */
    default Object getValue() {
        return getClass();
    }
}
