// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener.
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface BridgeMessageListener {
    /**
     * androidx.webkit names this method onPostMessage.
     */
    void handleBridgeMessage(WebView view, BridgeMessage message, Uri sourceOrigin, boolean isMainFrame, BridgeResponder replyProxy);
}
