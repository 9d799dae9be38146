// Stand-in for Guava's CombinedFuture tasks: once the inputs are done, completes the future from the completer
// (a Callable's value, or an AsyncCallable's future) on the executor.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CombinerTask implements Runnable {
    public final CombinedFuture future;
    public final Object completer;
    public final Executor executor;

    public CombinerTask(CombinedFuture future, ResultCollector completer) {
        this(future, completer, SameThreadExecutor.INSTANCE);
    }

    public CombinerTask(CombinedFuture future, Object completer, Executor executor) {
        this.future = future;
        this.completer = completer;
        this.executor = executor;
    }

    @Override
    public void run() {
        executor.execute(() -> {
            try {
                if (completer instanceof FutureProvider) {
                    future.setFuture(((FutureProvider) completer).call());
                } else {
                    future.set(((Callable) completer).call());
                }
            } catch (Throwable thrown) {
                future.setException(thrown);
            }
        });
    }
}
