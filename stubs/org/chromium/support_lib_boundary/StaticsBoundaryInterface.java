// Stand-in for androidx.webkit's boundary interface of WebView's static methods.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
