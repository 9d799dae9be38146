/*
 * A ReadOnlyState over the given mutable state, used for the network status.
 */
package unnamed;

public final class NetworkFlow extends ReadOnlyState {
    public NetworkFlow(MutableStateImpl state) {
        super(state);
    }
}
