// Stand-in for the comparator Compose's DepthSortedSet orders layout nodes with.
package unnamed;

import java.util.Comparator;

public interface LayoutNodeComparator extends Comparator<LayoutNode> {
}
