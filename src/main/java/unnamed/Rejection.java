package unnamed;

/** A refused page message: only a retryable one is answered, with its code and message. */
public final class Rejection {
    public final String code;
    public final String message;
    public final boolean retryable;

    public Rejection(String code, String message, boolean retryable) {
        this.code = code;
        this.message = message;
        this.retryable = retryable;
    }
}
