// Stand-in for Compose's Offset: x float bits in the high half, y in the low half.
package unnamed;

public final class PackedDelta {
    public final long value;

    public PackedDelta(long value) {
        this.value = value;
    }

    /** Adds the two offsets part by part. */
    public static long combine(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
