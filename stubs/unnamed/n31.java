// Stand-in for Compose's LayoutNode.
package unnamed;

public class n31 {
    public t6 p0;
    public boolean attached;

    public boolean C() {
        return attached;
    }
}
