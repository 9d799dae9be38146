// Stand-in for Guava's CombinedFuture (Futures.whenAllComplete / whenAllSucceed): runs its task once every input is
// done; with allMustSucceed a failed input fails it instead.
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class CombinedFuture extends FutureBase {
    public final FrozenList futures;
    public final boolean allMustSucceed;
    public CombinerTask task;

    public CombinedFuture(FrozenList futures, boolean allMustSucceed) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
    }

    public void start() {
        // Waits for all inputs even after one fails, and fails rather than cancels on a cancelled
        // input, unlike Guava.
        Futures.whenAllComplete((Iterable) futures).run(() -> {
            if (allMustSucceed) {
                for (Object input : futures) {
                    try {
                        Futures.getDone((Future) input);
                    } catch (ExecutionException e) {
                        setException(e.getCause());
                        return;
                    } catch (Throwable thrown) {
                        setException(thrown);
                        return;
                    }
                }
            }
            task.run();
        }, SameThreadExecutor.INSTANCE);
    }
}
