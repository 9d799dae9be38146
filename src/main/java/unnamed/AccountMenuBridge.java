/*
 * Adds nothing to AccountSwitchBridge; its constructor passes the WebView straight up.
 */
package unnamed;

import android.webkit.WebView;

public final class AccountMenuBridge extends AccountSwitchBridge {
    public AccountMenuBridge(WebView webView) {
        super(webView);
    }
}
