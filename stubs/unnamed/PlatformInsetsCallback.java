// Stand-in for androidx.core's platform insets-animation callback of API 30 and later.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class PlatformInsetsCallback extends WindowInsetsAnimation.Callback {
    public final InsetsCallback callback;

    public PlatformInsetsCallback(InsetsCallback callback) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.callback = callback;
    }

    /**
     * Only progress is forwarded here, while androidx also forwards prepare, start and end.
     */
    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        return callback.onProgress(new InsetsSnapshot(insets)).toWindowInsets();
    }
}
