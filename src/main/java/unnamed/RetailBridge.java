package unnamed;

import android.webkit.WebView;

/** The page bridge under the name the web screen installs it by. */
public final class RetailBridge extends WebBridge {
    public RetailBridge(BaseActivity activity, WebView webView) {
        super(activity, webView);
    }
}
