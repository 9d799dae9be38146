// Stand-in for a future callback: success, cancellation or error.
package unnamed;

public interface CompletionCallback {
    void onSuccess(Object result);

    default void onCancelled() {
    }

    default void onError(Throwable error) {
    }
}
