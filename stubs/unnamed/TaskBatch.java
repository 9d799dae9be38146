// Stand-in for a batch of tasks with the executor their results are combined on.
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class TaskBatch {
    public List tasks;
    public Executor executor;
}
