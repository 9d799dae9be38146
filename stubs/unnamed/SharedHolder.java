// Stand-in for the app's shared holder: a kind and the value it keeps (kind 4: the lifecycle's AtomicReference; kind 19: the activity whose splash theme DelegateBridge applies).
package unnamed;

public class SharedHolder {
    public final int kind;
    public Object value;

    public SharedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Kind 19: the splash theme of the activity held, as DelegateBridge applies it. */
    public void applySplashTheme() {
        new DelegateBridge(kind, value).applySplashTheme();
    }
}
