// Stand-in for kotlinx.coroutines.CoroutineDispatcher (with its Delay): the context element that says where
// coroutines run.
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class CoroutineDispatcher implements Binding {
    public static final Scope KEY = new Scope() {
        @Override
        public String toString() {
            return "ContinuationInterceptor";
        }
    };
    public static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(
            new ThreadFactoryBuilder().setDaemon(true).setNameFormat("kotlinx.coroutines.DefaultExecutor").build());

    public static CoroutineDispatcher of(Evaluator context) {
        return (CoroutineDispatcher) context.resolve(KEY);
    }

    @Override
    public final Scope getKey() {
        return KEY;
    }

    public boolean isDispatchNeeded(Evaluator context) {
        return true;
    }

    public abstract void dispatch(Evaluator context, Runnable block);

    // Runs task after the delay; the returned action calls it off.
    public Runnable schedule(long millis, Runnable task) {
        // Every dispatcher here times its task on the one shared daemon timer thread, whereas the
        // Main dispatcher in kotlinx.coroutines times with its own Android handler.
        Future<?> future = TIMER.schedule(task, millis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
