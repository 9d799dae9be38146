// Stand-in for Compose's Velocity constructor: packs x and y into a long.
package unnamed;

public final class VelocityKt {
    public static long Velocity(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
