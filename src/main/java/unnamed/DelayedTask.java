/*
 * Pairs a target with a listener and passes a delay to the base class. Running it hands the target
 * to the listener, and its string form appends the listener to the base description.
 */
package unnamed;

public final class DelayedTask extends DelayedBase {
    public final TaskTarget task;
    public final TaskListener listener;

    public DelayedTask(TaskTarget taskTarget, long delay, TaskListener taskListener) {
        super(delay);
        this.task = taskTarget;
        this.listener = taskListener;
    }

    @Override
    public final void run() {
        this.listener.accept(this.task);
    }

    @Override
    public final String toString() {
        return super.toString() + this.listener;
    }
}
