package unnamed;

public class DelegatingFrame extends w implements y40 {

    public final Continuation delegate;

    public DelegatingFrame(Continuation delegate, Evaluator context) {
        super(context, true);
        this.delegate = delegate;
    }

    /**
     * Returns the delegate as a y40 when it is one, otherwise null.
     */
    @Override
    public final y40 c() {
        if (this.delegate instanceof y40) {
            return (y40) this.delegate;
        }
        return null;
    }

    @Override
    public final boolean W() {
        return true;
    }

    @Override
    public void o(Object state) {
        this.delegate.resumeWith(w54.a(state));
    }

    /**
     * Unlike o, the state goes through the delegate's dispatcher instead of straight to it.
     */
    @Override
    public void m(Object state) {
        ContinuationSupport.intercepted(this.delegate).resumeWith(w54.a(state));
    }
}
