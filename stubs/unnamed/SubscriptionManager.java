// Stand-in for Compose's SingleSubscriptionSnapshotFlowManager: its subscription and the objects it watches.
package unnamed;

public final class SubscriptionManager {
    public SubscriptionToken subscription;
    public ObjectSet watchSet;
    public Object soleWatchedObject;
}
