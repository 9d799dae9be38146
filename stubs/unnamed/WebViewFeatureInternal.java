// Stand-in for androidx.webkit's WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER; isSupportedByWebView: whether the WebView supports it.
package unnamed;

public final class WebViewFeatureInternal {
    public static final WebViewFeatureInternal WEB_MESSAGE_ARRAY_BUFFER = new WebViewFeatureInternal();

    public boolean isSupportedByWebView() {
        // The platform WebView here has no support-library glue, so it reports no features.
        return false;
    }
}
