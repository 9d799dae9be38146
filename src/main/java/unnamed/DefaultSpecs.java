/*
 * Holds one shared TweenSpec built on the fast-out-slow-in easing.
 */
package unnamed;

public final class DefaultSpecs {
    public static final TweenSpec DEFAULT_SPEC = new TweenSpec(Easings.FAST_OUT_SLOW_IN, 6);
}
