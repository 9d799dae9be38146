// Stand-in for kotlin.collections.AbstractList (read-only); it is kotlin-stdlib's own.
package unnamed;

public abstract class ReadOnlyList extends kotlin.collections.AbstractList {
    public ReadOnlyList(int kind) {}
}
