// Stand-in for the factory of the context a layout owner starts with.
package unnamed;

public final class NodeOwnerContexts {
    public static NodeOwnerContext create() {
        return new NodeOwnerContext();
    }
}
