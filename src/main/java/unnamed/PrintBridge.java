package unnamed;

import android.webkit.WebView;

/**
 * The page's print bridge (window.ObtavanPrintBridge): print_document messages reach
 * MultiTaskCallback kind 14, which prints through the activity. disposed ends it for good.
 */
public final class PrintBridge {
    public static final String NAME = "ObtavanPrintBridge";
    public final BaseActivity activity;
    public final WebView webView;
    public boolean installed;
    public boolean disposed;

    public PrintBridge(BaseActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Without the message listener no page can reach the bridge: no script interface is offered. */
    public void installFallback() {
        webView.removeJavascriptInterface(NAME);
    }

    public void dispose() {
        disposed = true;
        installed = false;
    }
}
