// Stand-in for Play services' OnCompleteListener.
package unnamed;

public interface TaskCompletionListener {
    void onTaskDone(PendingTask task);
}
