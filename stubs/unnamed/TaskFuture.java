// Stand-in for the ListenableFuture Play services' task-to-future adapter completes from a task.
package unnamed;

public final class TaskFuture extends FutureBase {
}
