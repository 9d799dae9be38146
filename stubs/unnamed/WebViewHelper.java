// Stand-in for androidx.webkit's WebViewCompat.removeWebMessageListener.
package unnamed;

import android.webkit.WebView;

public final class WebViewHelper {
    public static void removeInterface(WebView view, String name) {
        // Unlike androidx, this stub skips the WEB_MESSAGE_LISTENER feature check that throws
        // UnsupportedOperationException.
        WebMessages.removeListener(view, name);
    }
}
