// Stand-in for Play services' TaskCompletionSource: completes its task once.
package unnamed;

public final class TaskCompletion {
    public final TaskResult task = new TaskResult();

    public void setResult(Object result) {
        complete(result, null);
    }

    /**
     * A null exception is accepted here, unlike Play services, which rejects it.
     */
    public void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(Object result, Exception exception) {
        synchronized (task) {
            if (task.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            task.result = result;
            task.exception = exception;
            task.complete = true;
        }
    }
}
