// Stand-in for the receiver of a delayed task's target.
package unnamed;

public interface TaskListener {
    void accept(TaskTarget target);
}
