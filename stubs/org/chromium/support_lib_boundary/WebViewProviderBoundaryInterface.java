// Stand-in for androidx.webkit's boundary interface of one WebView's provider.
package org.chromium.support_lib_boundary;

public interface WebViewProviderBoundaryInterface {
}
