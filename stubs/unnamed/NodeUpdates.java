// Stand-in for Compose's node invalidation.
package unnamed;

public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void invalidate(TraversalNode node) {
        node.invalidations++;
    }
}
