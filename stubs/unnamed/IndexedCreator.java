// Stand-in for Play services' SafeParcelable creators (one with ParcelCreator).
package unnamed;

public class IndexedCreator extends ParcelCreator {
    public IndexedCreator(int kind) {
        super(kind);
    }
}
