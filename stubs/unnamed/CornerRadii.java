// Stand-in for Compose's CornerRadius arithmetic (x and y packed as floats in a long).
package unnamed;

public final class CornerRadii {
    private CornerRadii() {
    }

    /** Each axis less the amount, not below zero. */
    public static long shrink(float amount, long radius) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >> 32)) - amount);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - amount);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
