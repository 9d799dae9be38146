// Stand-in for Compose's LayoutNode.
package unnamed;

public class LayoutNode {
    public LayoutNodeOwner owner;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
