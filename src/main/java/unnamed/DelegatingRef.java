/*
 * Forwards reads and writes to a wrapped ValueHolder and reports its own fixed Evaluator as scope,
 * so setValue changes the delegate's state.
 */
package unnamed;

public final class DelegatingRef implements ValueHolder, Clock {
    public final ValueHolder delegate;
    public final Evaluator scope;

    public DelegatingRef(ValueHolder delegate, Evaluator scope) {
        this.delegate = delegate;
        this.scope = scope;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final Evaluator getScope() {
        return this.scope;
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
