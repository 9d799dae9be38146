// Stand-in for androidx.collection's MutableLongList: values and the count in use.
package unnamed;

public final class GrowableLongArray {
    public long[] values;
    public int size;

    public GrowableLongArray(int capacity) {
        this.values = new long[capacity];
    }

    public GrowableLongArray() {
        this(16);
    }
}
