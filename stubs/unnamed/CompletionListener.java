// Stand-in for Play services' OnCompleteListener (called as onComplete or transferResult).
package unnamed;

public interface CompletionListener {
    default void onComplete(PendingTask task) {
        transferResult(task);
    }

    default void transferResult(PendingTask task) {
    }

    /** kotlinx's CompletionHandler under the same name: a job finished, with its failure or null. */
    default void onCompletion(Throwable cause) {
    }
}
