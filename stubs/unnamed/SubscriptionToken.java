// Stand-in for a snapshot flow subscription.
package unnamed;

public final class SubscriptionToken {
}
