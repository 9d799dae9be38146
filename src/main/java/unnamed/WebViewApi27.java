package unnamed;

import android.webkit.SafeBrowsingResponse;

public final class WebViewApi27 {
    private WebViewApi27() {
    }

    /** A Safe Browsing hit goes back to safety and reports the threat. */
    public static void handle(SafeBrowsingResponse response) {
        response.backToSafety(true);
    }
}
