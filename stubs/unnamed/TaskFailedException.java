// Stand-in for Play services' RuntimeExecutionException.
package unnamed;

public final class TaskFailedException extends RuntimeException {
    public TaskFailedException(Throwable cause) {
        super(cause);
    }
}
