package unnamed;

import android.webkit.WebView;

/** Loads a URL into a WebView when run (posted, so it runs after the view's current work). */
public class LoadUrlTask implements Runnable {
    public final WebView webView;
    public final String url;
    public final int kind;

    public LoadUrlTask(WebView webView, String url, int kind) {
        this.webView = webView;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        webView.loadUrl(url);
    }
}
