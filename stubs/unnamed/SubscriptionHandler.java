// Stand-in for the receiver of a subscription's events.
package unnamed;

public interface SubscriptionHandler {
    void onEvent(Object event);
}
