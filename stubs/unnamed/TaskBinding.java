// Stand-in for Play services' TaskCompletionSource: the task it completes.
package unnamed;

public final class TaskBinding {
    public final TaskState source = new TaskState();
}
