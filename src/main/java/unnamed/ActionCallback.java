package unnamed;

import android.webkit.WebView;

import com.obtavan.personal.MainActivity;

/** MainActivity's callbacks from the web screen: kind 0 the WebView (or null), kind 1 the fullscreen host. */
public final class ActionCallback implements EventDispatcher {
    public final MainActivity activity;
    public final int kind;

    public ActionCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 0 ? MainActivity.webViewCallback(activity, (WebView) value)
                : MainActivity.fullscreenCallback(activity, (FullscreenController) value);
    }
}
