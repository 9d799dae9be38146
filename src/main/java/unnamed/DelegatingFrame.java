package unnamed;

public class DelegatingFrame extends w implements y40 {

    public final b40 delegate;

    public DelegatingFrame(b40 delegate, n40 context) {
        super(context, true);
        this.delegate = delegate;
    }

    /**
     * Returns the delegate as a y40 when it is one, otherwise null.
     */
    @Override
    public final y40 c() {
        b40 b40Delegate = this.delegate;
        if (b40Delegate instanceof y40) {
            return (y40) b40Delegate;
        }
        return null;
    }

    @Override
    public final boolean W() {
        return true;
    }

    @Override
    public void o(Object state) {
        this.delegate.f(w54.a(state));
    }

    /**
     * Unlike o, the state goes through vh4.b and p63.d instead of straight to the delegate.
     */
    @Override
    public void m(Object state) {
        p63.d(vh4.b(this.delegate), w54.a(state));
    }
}
