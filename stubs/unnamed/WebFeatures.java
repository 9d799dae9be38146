// Stand-in for androidx.webkit's WebViewFeature.isFeatureSupported: the message listener of WebMessages is always there.
package unnamed;

public final class WebFeatures {
    public static boolean isSupported(String feature) {
        return "WEB_MESSAGE_LISTENER".equals(feature);
    }
}
