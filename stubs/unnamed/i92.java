// Stand-in for the sorted set under Compose's DepthSortedSet.
package unnamed;

import java.util.TreeSet;

public final class i92 extends TreeSet<LayoutNode> {
    public i92(qm0 comparator) {
        super(comparator);
    }
}
