// Stand-in for Compose's TweenSpec: an easing and the mask of defaulted arguments.
package unnamed;

public final class TweenSpec {
    public final Easings easing;
    public final int defaults;

    public TweenSpec(Easings easing, int defaults) {
        this.easing = easing;
        this.defaults = defaults;
    }
}
