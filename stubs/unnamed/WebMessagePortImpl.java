// Stand-in for androidx.webkit's WebMessagePortImpl over its boundary interface.
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortImpl {
    public WebMessagePortBoundaryInterface boundaryInterface;

    public WebMessagePortImpl(int kind, boolean flag) {
    }
}
