// Stand-in for Play services' Continuation.
package unnamed;

public interface TaskContinuation {
    Object getTaskResult(PendingTask task) throws Exception;
}
