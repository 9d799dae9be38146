// Stand-in for a Compose inline value class over a long (Size, Offset).
package unnamed;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
