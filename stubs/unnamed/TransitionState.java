// Stand-in for the state a scroll-linked transition is built with.
package unnamed;

public final class TransitionState {
    public final TransitionImpl impl = new TransitionImpl();
}
