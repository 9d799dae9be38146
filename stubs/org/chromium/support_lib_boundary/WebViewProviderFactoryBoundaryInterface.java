// Stand-in for androidx.webkit's boundary interface of the WebView APK's provider factory.
package org.chromium.support_lib_boundary;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;

public interface WebViewProviderFactoryBoundaryInterface {
    String[] getSupportedFeatures();

    InvocationHandler createWebView(WebView webview);

    InvocationHandler getStatics();
}
