// Stand-in for Compose's default layout-node comparator (nodes carry no depth here, so identity order).
package unnamed;

public final class h63 {
    public static final qm0 a = (first, second) -> Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
}
