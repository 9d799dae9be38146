package unnamed;

public abstract class NodeOwners {

    public static final e90 DEFAULT_CONTEXT = id4.a();

    /**
     * Throws, rather than returning null, when the node has no owner.
     */
    public static final t6 requireOwner(n31 node) {
        t6 owner = node.p0;
        if (owner != null) {
            return owner;
        }
        throw k40.e("LayoutNode should be attached to an owner");
    }
}
