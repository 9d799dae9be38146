// Stand-in for Compose's packed-int defaults.
package unnamed;

public final class PackedInts {
    public static final int DEFAULT = 0;
}
