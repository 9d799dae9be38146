// Stand-in for Compose's Dp comparison.
package unnamed;

public final class Dims {
    private Dims() {
    }

    public static boolean isEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
