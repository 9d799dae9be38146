// Stand-in for a registry of subscriptions.
package unnamed;

public final class SubscriptionRegistry {
    public final java.util.ArrayList<Subscription> entries = new java.util.ArrayList<>();
}
