// Stand-in for the error of Firebase encoders' fallback encoder.
package unnamed;

public final class ErrorConverter {
    public static RuntimeException toThrowable(Object value) {
        return Util.unsupported(value);
    }
}
