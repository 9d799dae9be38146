// Stand-in for a Play services client wrapper: its API, and a task as a ListenableFuture.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ApiClientWrapper {
    public final ApiConnection client;

    public ApiClientWrapper(ApiConnection client) {
        this.client = client;
    }

    public static ListenableFuture wrap(PendingTask task) {
        TaskFuture future = new TaskFuture();
        if (task.isSuccessful()) {
            future.set(task.getResult());
        } else if (task.getException() != null) {
            future.setException(task.getException());
        }
        return future;
    }
}
