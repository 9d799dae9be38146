// Stand-in for Compose's Color helpers on ARGB colours packed as longs.
package unnamed;

public final class Colors {
    /** Transparent black. */
    public static final long BASE_COLOR = 0L;

    private Colors() {
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffL) | a << 24;
    }
}
