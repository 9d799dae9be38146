// Stand-in for Compose's group keys of the composition-local provider groups.
package unnamed;

public final class ComposeKeys {
    public static final Object localsKey = new Object();
    public static final Object providersKey = new Object();
}
