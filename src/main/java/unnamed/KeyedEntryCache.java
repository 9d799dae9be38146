/*
 * Keyed cache that keeps an extra HashMap for lookup. remove clears the key from both the base
 * cache and this map, and returns the base cache's result.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedEntryCache extends KeyedCache {
    public final HashMap entries = new HashMap();

    @Override
    public final CacheEntry lookup(Object obj) {
        return (CacheEntry) this.entries.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        this.entries.remove(obj);
        return remove;
    }
}
