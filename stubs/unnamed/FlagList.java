// Stand-in for Google Analytics' list of registered flags (none are registered here).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FlagList {
    public static final List ALL = Collections.emptyList();
}
