// Stand-in for androidx.webkit's WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER; b: whether the WebView supports it.
package unnamed;

public final class qr2 {
    public static final qr2 a = new qr2();

    public boolean b() {
        // The platform WebView here has no support-library glue, so it reports no features.
        return false;
    }
}
