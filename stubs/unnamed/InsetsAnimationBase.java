// Stand-in for androidx.core's insets-animation defaults.
package unnamed;

import android.view.animation.PathInterpolator;

public final class InsetsAnimationBase {
    public static final PathInterpolator interpolator = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
}
