// Stand-in for the owner of an OwnedTask: the scope its tasks run in.
package unnamed;

public final class TaskOwner {
    public final TaskScope scope;

    public TaskOwner(TaskScope scope) {
        this.scope = scope;
    }
}
