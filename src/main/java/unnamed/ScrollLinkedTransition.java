/*
 * TransitionBase subclass whose state constructor calls state.impl.prepare after the superclass
 * setup; attach does nothing, and setValues only defers to the superclass.
 */
package unnamed;

public class ScrollLinkedTransition extends TransitionBase {
    public ScrollLinkedTransition(TransitionState state) {
        super(state);
        state.impl.prepare();
    }

    @Override
    public void attach(TransitionState state) {
    }

    @Override
    public void setValues(int i, EdgeValues values) {
        super.setValues(i, values);
    }

    /**
     * Unlike the state constructor, this one runs no prepare step.
     */
    public ScrollLinkedTransition() {
    }
}
