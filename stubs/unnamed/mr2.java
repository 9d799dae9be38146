// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener.
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

public interface mr2 {
    void b(WebView view, c00 message, Uri sourceOrigin, boolean isMainFrame, e11 replyProxy);
}
