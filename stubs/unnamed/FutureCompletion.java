// Stand-in for kotlinx-coroutines-guava's listener (kind 4) that resumes an await with the future's outcome.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;
import java.util.concurrent.ExecutionException;

public final class FutureCompletion implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final CancellableWaiter waiter;

    public FutureCompletion(int kind, ListenableFuture future, CancellableWaiter waiter) {
        this.kind = kind;
        this.future = future;
        this.waiter = waiter;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            waiter.cancel(null);
            return;
        }
        try {
            waiter.resumeWith(Uninterruptibles.getUninterruptibly(future));
        } catch (ExecutionException e) {
            waiter.resumeWith(new Failure(e.getCause() != null ? e.getCause() : e));
        }
    }
}
