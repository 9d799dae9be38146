/*
 * Throwable tagged with an int code beside its message. The code selects a switch branch in
 * fillInStackTrace, but every branch returns the same instance.
 */
package unnamed;

public final class ThrowableWithCode extends Throwable {
    public final int code;

    public ThrowableWithCode(int code, String message) {
        super(message);
        this.code = code;
    }

    // Never captures a stack trace.
    @Override  // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        int kind = this.code;
        synchronized (this) {
            switch (kind) {
                case 0:
                    return this;
                case 1:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}
