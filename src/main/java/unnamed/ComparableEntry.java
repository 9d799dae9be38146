/*
 * Map entry tied to an owning OwnerMap and ordered by key alone. setValue calls
 * owner.checkMutable() before changing the value. equals and hashCode follow the Map.Entry
 * contract, so an instance matches any Map.Entry with an equal key and value.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final OwnerMap owner;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The owner check runs before the write, so if it throws, the old value stays in place.
        this.owner.checkMutable();
        Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        // Only keys are compared and values are ignored. A non-ComparableEntry argument fails the
        // cast, and a null key throws NullPointerException here.
        return this.key.compareTo(((ComparableEntry) other).key);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            Object otherKey = entry.getKey();
            if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
                Object otherValue = entry.getValue();
                if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XOR of the key and value hashes, with null counting as 0, as Map.Entry requires. Because
        // value is mutable, the hash changes after setValue.
        Comparable currentKey = this.key;
        int keyHash = currentKey != null ? currentKey.hashCode() : 0;
        Object currentValue = this.value;
        return keyHash ^ (currentValue != null ? currentValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }

    public ComparableEntry(OwnerMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }
}
