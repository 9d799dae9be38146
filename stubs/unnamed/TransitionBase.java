// Stand-in for the transition base class ScrollLinkedTransition extends.
package unnamed;

public abstract class TransitionBase {
    public TransitionState state;
    public final java.util.HashMap<Integer, EdgeValues> values = new java.util.HashMap<>();

    public TransitionBase(TransitionState state) {
        this.state = state;
        attach(state);
    }

    public TransitionBase() {
    }

    public abstract void attach(TransitionState state);

    public void setValues(int edge, EdgeValues values) {
        this.values.put(edge, values);
    }
}
