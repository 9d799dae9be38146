// Stand-in for the sorted set under Compose's DepthSortedSet.
package unnamed;

import java.util.TreeSet;

public final class LayoutNodeTreeSet extends TreeSet<LayoutNode> {
    public LayoutNodeTreeSet(LayoutNodeComparator comparator) {
        super(comparator);
    }
}
