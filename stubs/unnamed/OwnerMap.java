// Stand-in for protobuf's SmallSortedMap as its entries see it: writes are refused once frozen.
package unnamed;

public class OwnerMap {
    public boolean mutable = true;

    public final void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
