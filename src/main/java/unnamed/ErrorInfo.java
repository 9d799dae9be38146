package unnamed;

/** A failed device-account call as the user is told of it: the server's message, or a fixed one. */
public final class ErrorInfo {
    public static final String CONNECTION_FAILED = "ارتباط با سرور برقرار نشد.";

    public final String message;
    public final int code;

    public ErrorInfo(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public static ErrorInfo of(Throwable error) {
        if (error instanceof ApiException) {
            return new ErrorInfo(error.getMessage(), ((ApiException) error).code);
        }
        return new ErrorInfo(CONNECTION_FAILED, 0);
    }
}
