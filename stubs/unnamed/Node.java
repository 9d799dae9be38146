// Stand-in for androidx.compose.ui.Modifier.Node: a node of the modifier chain.
package unnamed;

public abstract class Node {
    public Node owner = this;
    public boolean isEnabled = true;
    public boolean attached;
    public int invalidations;

    public final boolean isAttached() {
        return attached;
    }

    /** Asks for the node to be processed again. */
    public void invalidate() {
        invalidations++;
    }
}
