// Stand-in for kotlin.Result's checks (throwOnFailure, exceptionOrNull) on a value that may be a failure box.
package unnamed;

public class ResultChecks {
    // Failure is the box the Java files make; FailedResult the one the coroutine bodies make.
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        return result instanceof FailedResult ? ((FailedResult) result).cause : null;
    }

    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }

    public static void throwOnFailure(Object result) {
        Throwable exception = exceptionOrNull(result);
        if (exception != null) {
            ResultChecks.<RuntimeException>rethrow(exception);
        }
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
