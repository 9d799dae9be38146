// Stand-in for a camera capture result's values by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class FrameResult {
    public final Map values = new HashMap();
}
