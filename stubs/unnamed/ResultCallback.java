// Stand-in for the libraries' result callbacks (Guava FutureCallback, listener onResult).
package unnamed;

public interface ResultCallback {
    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable failure) {
    }

    default void onResult(Object result) {
    }
}
