// Stand-in for the insets listener that hands the window insets to its receivers.
package unnamed;

import java.util.ArrayList;

public final class InsetsDispatcher {
    public final ArrayList receivers = new ArrayList();
    public EdgeInsets systemInsets;
    public EdgeInsets stableInsets;
}
