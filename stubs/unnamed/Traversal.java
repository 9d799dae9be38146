// Stand-in for Compose's traverseDescendants: the node's child chain, visited until the visitor stops.
package unnamed;

public final class Traversal {
    public static void traverse(ChainedNode node, EventDispatcher visitor) {
        for (ChainedNode child : new ChainedNode[]{node.headChild, node.tailChild}) {
            if (child != null && !Boolean.TRUE.equals(visitor.invoke(child))) {
                return;
            }
        }
    }
}
