// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener.
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface WebMessageListener {
    void onPostMessage(WebView view, WebMessageCompat message, Uri sourceOrigin, boolean isMainFrame, JavaScriptReplyProxyImpl replyProxy);
}
