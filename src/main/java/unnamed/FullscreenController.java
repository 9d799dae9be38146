package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * Shows a page's fullscreen view (a video) in the black overlay above the WebView, with the system
 * bars hidden, until the page or the user leaves it.
 */
public class FullscreenController {
    public final Activity activity;
    public final FrameLayout container;
    public View customView;
    public WebChromeClient.CustomViewCallback callback;

    public FullscreenController(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    public final boolean isFullscreen() {
        return customView != null;
    }

    public final void showCustomView(View view, WebChromeClient.CustomViewCallback viewCallback) {
        // A second view while one shows is refused, as WebView expects.
        if (customView != null) {
            viewCallback.onCustomViewHidden();
            return;
        }
        customView = view;
        callback = viewCallback;
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVisibility(View.VISIBLE);
        setBarsHidden(true);
    }

    /** Called when the page leaves fullscreen itself: the view goes, WebView needs no callback. */
    public final void hideCustomView() {
        removeView();
    }

    /** Leaves fullscreen from the app's side (back, destroy) and tells the page. */
    public final void exitFullscreen() {
        WebChromeClient.CustomViewCallback viewCallback = callback;
        if (removeView() && viewCallback != null) {
            viewCallback.onCustomViewHidden();
        }
    }

    private boolean removeView() {
        View view = customView;
        if (view == null) {
            return false;
        }
        customView = null;
        callback = null;
        container.removeView(view);
        container.setVisibility(View.GONE);
        setBarsHidden(false);
        return true;
    }

    private void setBarsHidden(boolean hidden) {
        if (Build.VERSION.SDK_INT < 30) {
            return;
        }
        WindowInsetsController controller = activity.getWindow().getInsetsController();
        if (controller == null) {
            return;
        }
        if (hidden) {
            controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsets.Type.systemBars());
        } else {
            controller.show(WindowInsets.Type.systemBars());
        }
    }
}
