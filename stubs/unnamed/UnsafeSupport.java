// Stand-in for protobuf's UnsafeUtil: no sun.misc.Unsafe access is used here.
package unnamed;

public final class UnsafeSupport {
    public static final boolean hasArrayAccess = false;
    public static final boolean hasMemoryAccess = false;
}
