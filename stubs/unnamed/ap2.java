// Stand-in for Compose's Velocity, two floats packed in a long (x high, y low).
package unnamed;

public final class ap2 {
    public static float a(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static String e(long packed) {
        return "(" + a(packed) + ", " + b(packed) + ") px/sec";
    }
}
