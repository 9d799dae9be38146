// Stand-in for Compose's RoundRect checks.
package unnamed;

public final class RoundRects {
    private RoundRects() {
    }

    /** All four corners have the same radius, equal on both axes. */
    public static boolean isSimple(RoundRect r) {
        long radius = r.topLeftRadius;
        return Float.intBitsToFloat((int) (radius >> 32)) == Float.intBitsToFloat((int) radius)
                && radius == r.topRightRadius && radius == r.bottomRightRadius && radius == r.bottomLeftRadius;
    }
}
