/*
 * Implements an insertion-ordered map that rejects null keys and values and can be frozen. put,
 * putAll, remove and clear each call checkMutable first, which reports an unsupported operation
 * once mutable is false. equals and hashCode compare and hash byte-array values by content rather
 * than by identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    /**
     * True only for maps made by the no-argument constructor. The copy constructor leaves it
     * false, so a copied map rejects mutating calls.
     */
    public boolean mutable;

    public static final ImmutableLinkedMap EMPTY_PROTO_EXTENSION_MAP;

    static {
        EMPTY_PROTO_EXTENSION_MAP = new ImmutableLinkedMap();
        // Frozen right after construction, so this shared empty instance rejects every mutating
        // call.
        EMPTY_PROTO_EXTENSION_MAP.mutable = false;
    }

    public ImmutableLinkedMap() {
        this.mutable = true;
    }

    public ImmutableLinkedMap(Map init) {
        super(init);
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns the shared empty set instead of its live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map<?, ?> other = (Map<?, ?>) o;
        if (this == other) {
            return true;
        }

        // Equal sizes plus every entry here being found with an equal value in other means both
        // maps hold the same entries.
        if (size() != other.size()) {
            return false;
        }

        for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entrySet()) {
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object lhsValue = entry.getValue();
            Object rhsValue = other.get(entry.getKey());
            // Byte arrays need Arrays.equals because their own equals compares identity.
            boolean elements =
                    lhsValue instanceof byte[] && rhsValue instanceof byte[]
                            ? Arrays.equals((byte[]) lhsValue, (byte[]) rhsValue)
                            : lhsValue.equals(rhsValue);
            if (!elements) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) entrySet()) {
            // Sums key hash XOR value hash over all entries, so entry order does not change the
            // result.
            result += valueHash(entry.getKey()) ^ valueHash(entry.getValue());
        }
        return result;
    }

    /**
     * A byte array hashes from its length, then each byte times 31 in turn; for example, {1, 2}
     * gives (2*31+1)*31+2 = 1955. A result of 0 becomes 1, an EnumValue reports an unsupported
     * operation, and any other value uses its own hashCode.
     */
    public static int valueHash(Object mapValue) {
        if (mapValue instanceof byte[]) {
            byte[] bytes = (byte[]) mapValue;
            int length = bytes.length;
            int hash = length;
            for (int i = 0; i < length; i++) {
                hash = hash * 31 + bytes[i];
            }
            // a zero hash is reported as 1
            return hash == 0 ? 1 : hash;
        } else if (mapValue instanceof EnumValue) {
            Exceptions.unsupportedOperation();
            return 0;
        } else {
            return mapValue.hashCode();
        }
    }

    @Override
    public final Object put(final Object key, final Object value) {
        checkMutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(final Map m) {
        checkMutable();
        // Every key and value of m is checked for null before anything is copied, so a null
        // anywhere leaves this map unchanged.
        for (final Object key : m.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(final Object key) {
        checkMutable();
        return super.remove(key);
    }

    public final void checkMutable() {
        if (!mutable) {
            Exceptions.unsupportedOperation();
        }
    }
}
