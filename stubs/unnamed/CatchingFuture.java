// Stand-in for Guava's CatchingFuture: the input's value, or the fallback for a failure of the given type.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class CatchingFuture extends FutureBase implements Runnable {
    public final ListenableFuture input;

    public CatchingFuture(ListenableFuture input, Class type, com.google.common.base.Function fallback) {
        this.input = input;
        setFuture(Futures.catching(input, type, fallback, MoreExecutors.directExecutor()));
    }

    @Override
    public void run() {
    }
}
