// Stand-in for androidx.webkit's WebMessagePortImpl over its boundary interface (Y).
package unnamed;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class r02 {
    public WebMessagePortBoundaryInterface Y;

    public r02(int kind, boolean flag) {
    }
}
