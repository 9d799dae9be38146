package unnamed;

import android.webkit.WebView;

/**
 * The page bridge under the name the web screen installs it by. The screen's bridge goes with it:
 * it is closed when the activity is destroyed, so nothing reaches the page afterwards.
 */
public final class RetailBridge extends WebBridge {
    public RetailBridge(BaseActivity activity, WebView webView) {
        super(activity, webView);
        activity.getLifecycle().addObserver((LifecycleObserver) (owner, event) -> {
            if (event == Event.ON_DESTROY) {
                close();
            }
        });
    }
}
