// Stand-in for androidx.core's insets-animation listener before API 30: the callback sees each insets pass.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class LegacyInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback callback;

    public LegacyInsetsListener(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        return v.onApplyWindowInsets(callback.onProgress(new InsetsSnapshot(insets)).toWindowInsets());
    }
}
