package unnamed;

/**
 * The one-argument functions the encrypted stores map their lines and bytes through; kind says which.
 * 8 and 17 write a byte as two lowercase hex digits (the stores' hex encoding).
 */
public final class DispatchFunction implements EventDispatcher {
    public final int kind;
    public final Object owner;

    public DispatchFunction(int kind) {
        this(kind, null);
    }

    public DispatchFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 8:
            case 17:
                return String.format("%02x", (Byte) arg);
            default:
                throw new IllegalStateException("No function of kind " + kind);
        }
    }
}
