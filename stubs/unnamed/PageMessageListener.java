// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener under the method name MultiTaskCallback implements.
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONException;

public interface PageMessageListener extends BridgeMessageListener {
    void onUrlLoad(WebView view, PageMessage message, Uri sourceOrigin, boolean isMainFrame, MessageReplier replyProxy) throws JSONException;

    /**
     * A JSONException from onUrlLoad leaves here as an IllegalStateException, whereas
     * androidx.webkit's listener method declares no checked exceptions.
     */
    @Override
    default void handleBridgeMessage(WebView view, BridgeMessage message, Uri sourceOrigin, boolean isMainFrame, BridgeResponder replyProxy) {
        try {
            onUrlLoad(view, (PageMessage) message, sourceOrigin, isMainFrame, (MessageReplier) replyProxy);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
