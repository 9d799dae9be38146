// Stand-in for the implementation part of a transition state.
package unnamed;

public final class TransitionImpl {
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
