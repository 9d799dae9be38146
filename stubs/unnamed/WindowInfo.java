// Stand-in for androidx.compose.ui.platform.WindowInfo: whether the window has focus.
package unnamed;

public final class WindowInfo {
    public final MutableValue focused = StateFactory.newState(Boolean.FALSE);
}
