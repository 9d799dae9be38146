// Stand-in for Compose's Velocity constructor: packs x and y into a long.
package unnamed;

public final class is3 {
    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
