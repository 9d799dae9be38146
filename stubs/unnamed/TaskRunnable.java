// Stand-in for Play services' Tasks.call runnable: runs the callable into the completion.
package unnamed;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Callable callable;
    public final TaskCompletion completion;

    public TaskRunnable(int kind, Callable callable, TaskCompletion completion) {
        this.kind = kind;
        this.callable = callable;
        this.completion = completion;
    }

    @Override
    public void run() {
        // Errors escape here, unlike Play services, which also sets any other Throwable as the
        // task's failure.
        try {
            completion.setResult(callable.call());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
