// Stand-in for Compose's easing constants; FAST_OUT_SLOW_IN is FastOutSlowInEasing.
package unnamed;

public final class Easings {
    public static final Easings FAST_OUT_SLOW_IN = new Easings();
}
