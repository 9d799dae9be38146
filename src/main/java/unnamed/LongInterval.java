package unnamed;

/** A closed range of longs, first..last. */
public final class LongInterval {
    public final long first;
    public final long last;

    public LongInterval(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
