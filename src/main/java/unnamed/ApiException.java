package unnamed;

/** A refused server call: its HTTP status and the message for the user. */
public final class ApiException extends RuntimeException {
    public final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
