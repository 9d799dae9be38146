/*
 * Holds the cause of a failed result, and keeps one shared failure instance with code 0.
 */
package unnamed;

public final class FailedResult {
    public static final FailedResult FAILURE = new FailedResult(new ThrowableWithCode(0, "Failure occurred while trying to finish a future."));
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        // Rejects a null cause with a NullPointerException.
        cause.getClass();
        this.cause = cause;
    }
}
