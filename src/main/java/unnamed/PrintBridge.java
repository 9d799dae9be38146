package unnamed;

import android.webkit.WebView;

/** window.ObtavanPrintBridge (MultiTaskCallback kind 14): prints the page through Android's print service. */
public final class PrintBridge {
    public final BaseActivity activity;
    public final WebView webView;
    public boolean installed;
    public boolean destroyed;

    public PrintBridge(BaseActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /** Without the WebView's message listener the page cannot reach the bridge: it stays off. */
    public void installFallback() {
        destroy();
    }

    public void destroy() {
        if (installed && !destroyed) {
            WebViewHelper.removeInterface(webView, "ObtavanPrintBridge");
        }
        destroyed = true;
        installed = false;
    }
}
