package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.obtavan.personal.R;

import java.util.WeakHashMap;

public abstract class ViewCompatUtils {
    public static final int DEFAULT_IMPORTANCE = 0;

    static {
        new WeakHashMap<>();
    }

    public static void applyAccessibilityDelegate(ViewGroup viewGroup, DelegateWrapper delegate) {
        // 0 is the platform's auto importance. It is raised to 1 so the view is reported to
        // accessibility, while explicit settings are left alone.
        if (viewGroup.getImportantForAccessibility() == 0) {
            viewGroup.setImportantForAccessibility(1);
        }
        viewGroup.setAccessibilityDelegate(delegate.frameworkDelegate);
    }

    public static void setWindowInsetsCallback(View view, InsetsCallback callback) {
        int i = Build.VERSION.SDK_INT;
        // API 30+ uses the platform callback, and passing null removes it.
        if (i >= 30) {
            view.setWindowInsetsAnimationCallback(callback != null ? new PlatformInsetsCallback(callback) : null);
            return;
        }
        LegacyInsetsListener insetsListener = callback != null ? new LegacyInsetsListener(view, callback) : null;
        // Pre-30 keeps the listener in a tag. It is installed as the insets listener only when
        // neither tag is set, so it does not replace another dispatcher. A null callback clears
        // the tag and, in that case, the listener too.
        view.setTag(R.id.tag_window_insets_animation_callback, insetsListener);
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(insetsListener);
        }
    }

    /**
     * Insets reach the listener as an InsetsSnapshot and its answer goes back to the view. The listener is also
     * kept in a tag, so a pre-30 insets-animation callback does not replace it; null puts that callback back.
     */
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setTag(R.id.tag_on_apply_window_listener, listener);
        if (listener == null) {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new InsetsSnapshot(insets)).toWindowInsets());
    }
}
