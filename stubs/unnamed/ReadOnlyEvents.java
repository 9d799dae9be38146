// Stand-in for kotlinx.coroutines' receiving side of a channel (receiveAsFlow): what collectors observe.
package unnamed;

public final class ReadOnlyEvents {
    public final EventChannel channel;

    public ReadOnlyEvents(EventChannel channel) {
        this.channel = channel;
    }

    public Object receive(Continuation continuation) {
        return channel.receive(continuation);
    }

    public Subscription subscribe(Object key, SubscriptionHandler handler) {
        return channel.createSubscription(key, handler);
    }

    public void unsubscribe(Object key) {
        channel.unsubscribe(key);
    }
}
