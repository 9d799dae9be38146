// Stand-in for androidx.collection's array map: keys kept sorted in one array and values beside them, found by
// binary search (keys are strings here).
package unnamed;

import java.util.Arrays;

/**
 * Keys here are ordered by their natural order, so they must be mutually Comparable, unlike
 * androidx.collection's ArrayMap, which orders entries by hash code and accepts any key, null
 * included.
 */
public final class SortedArrayMap {
    public Object[] keys;
    public Object[] values;
    public int size;

    public SortedArrayMap() {
        this(4);
    }

    public SortedArrayMap(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    /** The key's index, or the insertion point as a negative value (-(point) - 1). */
    public int indexOf(Object key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    public Object find(String key) {
        return get(key);
    }

    public Object put(Object key, Object value) {
        int index = indexOf(key);
        if (index >= 0) {
            Object previous = values[index];
            values[index] = value;
            return previous;
        }
        index = -index - 1;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
        return null;
    }

    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object previous = values[index];
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
        return previous;
    }
}
