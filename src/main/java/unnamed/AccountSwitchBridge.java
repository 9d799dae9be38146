package unnamed;

import android.webkit.WebView;

import java.net.URI;
import java.util.List;

/** window.ObtavanAccountBridge (MultiTaskCallback kind 5): the page opens the account switcher. */
public class AccountSwitchBridge {
    /** The pages the switcher may be opened from, besides "/" (whole path segments). */
    public static final List<String> ALLOWED_PATHS = List.of("/personal", "/retail", "/account", "/billing");

    public final WebView webView;
    public boolean installed;
    public boolean disposed;

    public AccountSwitchBridge(WebView webView) {
        this.webView = webView;
    }

    public static URI parseUri(String raw) {
        return CredentialRules.parseUri(raw);
    }

    /** Without the WebView's message listener the page cannot reach the bridge: it stays off. */
    public final void installFallback() {
        dispose();
    }

    public final void dispose() {
        if (installed && !disposed) {
            WebViewHelper.removeInterface(webView, "ObtavanAccountBridge");
        }
        disposed = true;
        installed = false;
    }
}
