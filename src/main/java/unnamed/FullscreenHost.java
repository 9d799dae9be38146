/*
 * A FullscreenController under another name, built from the same activity and overlay container.
 */
package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

public final class FullscreenHost extends FullscreenController {
    public FullscreenHost(Activity activity, FrameLayout container) {
        super(activity, container);
    }
}
