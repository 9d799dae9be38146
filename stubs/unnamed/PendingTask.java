// Stand-in for Play services' Task (a result or an exception once complete).
package unnamed;

public class PendingTask {
    public Object result;
    public Exception exception;
    public boolean complete;

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
