// Stand-in for a subscriber registered under a key; a persistent one is never removed by its registry.
package unnamed;

public final class Subscription {
    public final Object key;
    public final SubscriptionHandler handler;
    public final boolean persistent;

    public Subscription(Object key, SubscriptionHandler handler, boolean persistent) {
        this.key = key;
        this.handler = handler;
        this.persistent = persistent;
    }
}
