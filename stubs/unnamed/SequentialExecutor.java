// Stand-in for Guava's SequentialExecutor: runs tasks one at a time on its executor.
package unnamed;

public final class SequentialExecutor implements java.util.concurrent.Executor {
    public final java.util.concurrent.Executor executor;

    public SequentialExecutor(java.util.concurrent.Executor executor) {
        this.executor = com.google.common.util.concurrent.MoreExecutors.newSequentialExecutor(executor);
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
