// Stand-in for kotlinx.coroutines' Default and IO dispatchers: coroutines run on a thread pool.
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher extends TaskDispatcher {
    public final Executor executor;
    public final String name;

    public ExecutorDispatcher(Executor executor, String name) {
        this.executor = executor;
        this.name = name;
    }

    @Override
    public void dispatch(Evaluator context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return name;
    }
}
