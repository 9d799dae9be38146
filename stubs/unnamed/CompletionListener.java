// Stand-in for Play services' OnCompleteListener (called as onComplete or transferResult).
package unnamed;

public interface CompletionListener {
    default void onComplete(PendingTask task) {
        transferResult(task);
    }

    default void transferResult(PendingTask task) {
    }
}
