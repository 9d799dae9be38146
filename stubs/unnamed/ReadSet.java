// Stand-in for Compose's MutableObjectIntMap of reads: each state read and the token it was read under.
package unnamed;

import java.util.HashMap;

public final class ReadSet extends HashMap<Object, Integer> {
}
