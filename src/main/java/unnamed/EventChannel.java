/*
 * Channel contract: create a keyed subscription bound to a handler, and unsubscribe by object.
 */
package unnamed;

public interface EventChannel extends BaseChannel {
    void unsubscribe(Object obj);

    Subscription createSubscription(Object key, SubscriptionHandler handler);
}
