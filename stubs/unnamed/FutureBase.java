// Stand-in for Guava's AbstractFuture with its setters public; hands on to Guava's.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class FutureBase extends AbstractFuture<Object> {
    public static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.getBoolean("guava.concurrent.generate_cancellation_cause");

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends Object> future) {
        return super.setFuture(future);
    }
}
