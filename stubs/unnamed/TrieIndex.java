// Stand-in for the index helper of Compose's persistent vector: the 5-bit slot of an index at a shift.
package unnamed;

public final class TrieIndex {
    public static int segment(int index, int shift) {
        return (index >> shift) & 31;
    }
}
