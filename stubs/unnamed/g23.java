// Stand-in for Compose's easing constants (obfuscated name); c is FastOutSlowInEasing.
package unnamed;

public final class g23 {
    public static final g23 c = new g23();
}
