/*
 * Holds a shared default NodeOwnerContext. requireOwner returns a node's owner, or throws the
 * Errors.create exception when the node has none.
 */
package unnamed;

public abstract class NodeOwners {

    public static final NodeOwnerContext DEFAULT_CONTEXT = NodeOwnerContexts.create();

    public static final LayoutNodeOwner requireOwner(LayoutNode node) {
        LayoutNodeOwner owner = node.owner;
        if (owner != null) {
            return owner;
        }
        throw Errors.create("LayoutNode should be attached to an owner");
    }
}
