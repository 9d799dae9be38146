// Stand-in for Play services' Task: the outcome of an asynchronous call once it completes.
package unnamed;

public final class TaskResult {
    public boolean complete;
    public Object result;
    public Exception exception;
}
