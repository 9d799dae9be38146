// Stand-in for Firebase's shared empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedMaps {
    public static final Map DEFAULT = Collections.emptyMap();
}
