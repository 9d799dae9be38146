// Stand-in for CameraX's wrapped checked failure.
package unnamed;

public final class WrappedException extends RuntimeException {
    public final int kind;

    public WrappedException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }
}
