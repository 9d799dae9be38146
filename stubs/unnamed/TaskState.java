// Stand-in for Play services' Task implementation: its state under a lock, with the failure and cancel flag.
package unnamed;

public class TaskState extends PendingTask {
    public final Object lock = new Object();
    public boolean canceled;
    public Exception failure;

    public void setResult(Object value) {
        synchronized (lock) {
            result = value;
            complete = true;
        }
    }
}
