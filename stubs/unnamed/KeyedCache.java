// Stand-in for Compose's base cache (a map) that KeyedEntryCache extends.
package unnamed;

public class KeyedCache {
    public final java.util.HashMap<Object, Object> store = new java.util.HashMap<>();

    public CacheEntry lookup(Object key) {
        Object value = store.get(key);
        return value == null ? null : new CacheEntry(value);
    }

    public Object remove(Object key) {
        return store.remove(key);
    }
}
