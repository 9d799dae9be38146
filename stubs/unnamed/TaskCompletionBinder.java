// Stand-in for the Play services binder callback that completes a task source.
package unnamed;

import android.os.Binder;

public final class TaskCompletionBinder extends Binder {
    public final nz3 api;
    public final TaskCompletionSource result;

    public TaskCompletionBinder(nz3 api, TaskCompletionSource result) {
        this.api = api;
        this.result = result;
    }
}
