// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl over its boundary interface.
package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class e11 {
    public final JsReplyProxyBoundaryInterface boundary;

    public e11(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
