// Stand-in for kotlinx.coroutines' JobNode: told of a job's end (or, when isRetryable, of its cancelling) with the cause.
package unnamed;

public abstract class BaseCallback {
    public abstract void onFailure(Throwable cause);

    public boolean isRetryable() {
        return false;
    }
}
