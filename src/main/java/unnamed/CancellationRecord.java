/*
 * Pairs an optional error with a flag. Two shared error-free instances exist only when
 * FutureBase.GENERATE_CANCELLATION_CAUSES is false; otherwise both statics are null.
 */
package unnamed;

public final class CancellationRecord {

    public static CancellationRecord EMPTY_FALSE;
    public static CancellationRecord EMPTY_TRUE;
    public final Throwable error;
    public final boolean flag;

    static {
        if (FutureBase.GENERATE_CANCELLATION_CAUSES) {
            EMPTY_FALSE = null;
            EMPTY_TRUE = null;
        } else {
            EMPTY_FALSE = new CancellationRecord(null, false);
            EMPTY_TRUE = new CancellationRecord(null, true);
        }
    }

    public CancellationRecord(Throwable error, boolean flag) {
        this.flag = flag;
        this.error = error;
    }
}
