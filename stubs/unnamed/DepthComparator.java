// Stand-in for Compose's DepthComparator (nodes carry no depth here, so identity order).
package unnamed;

public final class DepthComparator {
    public static final LayoutNodeComparator INSTANCE = (first, second) -> Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
}
