// Stand-in for Firebase transport's LogEventDropped.
package unnamed;

public final class DropCount {
    public final long count;
    public final DropReason reason;

    public DropCount(long count, DropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
