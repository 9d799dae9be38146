// Stand-in for a Compose scale animation's size helpers.
package unnamed;

public final class ScaleMath {
    /** The centre (0.5, 0.5) packed as two floats. */
    public static final long DEFAULT_ORIGIN = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    private ScaleMath() {
    }

    public static float targetSize(GraphicsLayerScope scope, float fraction) {
        return scope.width * fraction;
    }

    public static float currentSize(GraphicsLayerScope scope, float fraction) {
        return scope.width;
    }
}
