package unnamed;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** WebView hardening that exists from API 26. */
public final class OreoSupport {
    private OreoSupport() {
    }

    public static void applySettings(WebSettings settings) {
        settings.setSafeBrowsingEnabled(true);
    }

    /** The renderer stays important while the app is in the background, so it is killed last. */
    public static void applyView(WebView webView) {
        webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_IMPORTANT, true);
    }
}
