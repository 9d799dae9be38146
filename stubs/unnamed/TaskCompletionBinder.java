// Stand-in for the Play services binder callback that completes a task source.
package unnamed;

import android.os.Binder;

public final class TaskCompletionBinder extends Binder {
    public final ApiConnection api;
    public final TaskCompletionSource result;

    public TaskCompletionBinder(ApiConnection api, TaskCompletionSource result) {
        this.api = api;
        this.result = result;
    }
}
