// Stand-in for Kotlin's map helpers (mapCapacity, toMap of pairs).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CookieMap {
    /** The capacity a hash map needs for that many entries without growing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** A later pair with the same first replaces the earlier one; order of first appearance is kept. */
    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((Cookie) pair).first, ((Cookie) pair).second);
        }
        return map;
    }
}
