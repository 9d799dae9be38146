/*
 * toFloat returns its float argument unchanged.
 */
package unnamed;

public final class FloatMath {
    private FloatMath() {
    }

    public static float toFloat(float value) {
        return value;
    }
}
