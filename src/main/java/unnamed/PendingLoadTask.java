package unnamed;

import android.webkit.WebView;

public final class PendingLoadTask extends LoadUrlTask {
    public PendingLoadTask(WebView webView, String url, int kind) {
        super(webView, url, kind);
    }
}
