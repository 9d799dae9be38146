// Stand-in for Compose's TweenSpec (obfuscated name): an easing and the mask of defaulted arguments.
package unnamed;

public final class dq3 {
    public final g23 easing;
    public final int defaults;

    public dq3(g23 easing, int defaults) {
        this.easing = easing;
        this.defaults = defaults;
    }
}
