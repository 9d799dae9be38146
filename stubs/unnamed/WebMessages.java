// Stand-in for androidx.webkit's WebViewCompat.addWebMessageListener: the listeners are kept per WebView, and post()
// delivers a message as a page of the given origin would (the WebView under Robolectric has no such feature).
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class WebMessages {
    static final Map<WebView, Map<String, Object[]>> LISTENERS = new WeakHashMap<>();
    static final MessageReplier REPLY = new MessageReplier() {};

    public static void addListener(WebView view, String name, Set origins, BridgeMessageListener listener) {
        Map<String, Object[]> named = LISTENERS.get(view);
        if (named == null) {
            named = new LinkedHashMap<>();
            LISTENERS.put(view, named);
        }
        if (named.containsKey(name)) {
            throw new IllegalArgumentException("A listener named " + name + " is already added");
        }
        named.put(name, new Object[] {origins, listener});
    }

    public static void removeListener(WebView view, String name) {
        Map<String, Object[]> named = LISTENERS.get(view);
        if (named != null) {
            named.remove(name);
        }
    }

    /** Only a page whose origin is one of the listener's origins sees the object; returns whether it did. */
    public static boolean post(WebView view, String name, String data, String origin, boolean mainFrame) {
        Map<String, Object[]> named = LISTENERS.get(view);
        Object[] entry = named == null ? null : named.get(name);
        if (entry == null || !(((Set) entry[0]).contains(origin) || ((Set) entry[0]).contains("*"))) {
            return false;
        }
        ((BridgeMessageListener) entry[1]).handleBridgeMessage(view, new PageMessage(data), Uri.parse(origin), mainFrame, REPLY);
        return true;
    }
}
