// Stand-in for androidx.activity.result.ActivityResultCallback under the name the files use (also Guava's FutureCallback side).
package unnamed;

public interface ResultCallback {
    /** Classes that take part for another role only do not handle activity results. */
    default void onResult(Object result) {
    }

    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable failure) {
    }
}
