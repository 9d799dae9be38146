// Stand-in for Play services' zzw task: a PendingTask that may be cancelled.
package unnamed;

public class TaskImpl extends PendingTask {
    public boolean canceled;

    public void setResult(Object value) {
        result = value;
        complete = true;
    }
}
