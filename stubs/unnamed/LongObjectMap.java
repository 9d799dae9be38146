// Stand-in for androidx.collection.LongSparseArray / MutableLongObjectMap.
package unnamed;

/**
 * Keys iterate in hash order here, unlike androidx's LongSparseArray, which keeps them sorted in
 * ascending order.
 */
public final class LongObjectMap extends java.util.HashMap<Long, Object> {
    public LongObjectMap(int capacity) {
        super(capacity);
    }

    public LongObjectMap(Object unused) {
    }

    public Object get(long key) {
        return super.get(key);
    }

    public Object put(long key, Object value) {
        return super.put(key, value);
    }

    public Object remove(long key) {
        return super.remove(key);
    }
}
