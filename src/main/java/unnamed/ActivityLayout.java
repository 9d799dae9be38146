package unnamed;

import android.view.ViewGroup;

public final class ActivityLayout {
    /** The content view's layout parameters when a composable is set as the activity's content. */
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ActivityLayout() {
    }
}
