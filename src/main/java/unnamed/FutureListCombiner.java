/*
 * Builds a combined future over a task batch's futures, with the mode fixed by which constructor
 * is used. Mode 0 first checks the first size futures and fails if any of them is already done;
 * otherwise it combines a frozen copy of its results list and completes through a ResultCollector.
 * Mode 1 combines all the nested futures and completes by running a BatchStep over the batch, the
 * step input, the count and those futures on the batch's executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class FutureListCombiner implements FutureFunction {

    /**
     * 0 comes from the (batch, size, futures) constructor and 1 from the (batch, futures, size)
     * one; only the argument order tells them apart.
     */
    public final int mode;

    public final TaskBatch source;

    public final int size;

    public final ArrayList futures;

    public FutureListCombiner(TaskBatch taskQueue, int size, ArrayList futures) {
        mode = 0;
        this.source = taskQueue;
        this.size = size;
        this.futures = futures;
    }

    public FutureListCombiner(TaskBatch taskQueue, ArrayList futures, int size) {
        mode = 1;
        this.source = taskQueue;
        this.futures = futures;
        this.size = size;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        int i = 0;
        CombinedFuture future;
        int i2 = mode;
        int taskCount = size;
        ArrayList nestedTaskFutures = futures;
        TaskBatch taskQueue = source;
        switch (i2) {
            case 0: {
                ArrayList taskResults = new ArrayList(taskCount);
                while (i < taskCount) {
                    // Only indexes below size are checked, so futures past that count are never
                    // looked at in this mode.
                    if (((Boolean) FutureValues.getDone((Future) nestedTaskFutures.get(i))).booleanValue()) {
                        taskQueue.tasks.get(i).getClass();
                        Errors.fail();
                        return null;
                    }
                    i++;
                }
                FrozenList operationTaskResultFutures = FrozenList.copyOf(taskResults);
                ResultCollector operationCompleter = new ResultCollector();
                future = new CombinedFuture(operationTaskResultFutures, true);
                // The completion task is attached before start() is called.
                future.task = new CombinerTask(future, operationCompleter);
                future.start();
                return future;

            }
            default: {
                StepInput metaAlgorithm = (StepInput) input;
                FrozenList taskResultFutures2 = FrozenList.copyOf(nestedTaskFutures);
                // The step is wrapped as a deferred callable so it runs only when the combined
                // future completes, on the batch's executor.
                DeferredCallable operationCompleter2 = CallableWrappers.wrap(new BatchStep(taskQueue, metaAlgorithm, taskCount, nestedTaskFutures));
                Executor storeExecutor = taskQueue.executor;
                future = new CombinedFuture(taskResultFutures2, false);
                future.task = new CombinerTask(future, operationCompleter2, storeExecutor);
                future.start();
                return future;

            }
        }
    }
}
