/*
 * ForwardingBase subclass that keeps its FutureSource and passes each getFuture call, with its
 * interrupt flag, straight to it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ForwardingWrapper2 extends ForwardingBase {
    public final FutureSource delegate;

    @Override
    public final ListenableFuture getFuture(boolean mayInterruptThread) {
        return this.delegate.getFuture(mayInterruptThread);
    }

    public ForwardingWrapper2(FutureSource delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
