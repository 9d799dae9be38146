// Stand-in for Compose's composition-locals map builder: the provided values over the parent's.
package unnamed;

public final class MapMerger {
    public static PersistentMap merge(ProvidedValue[] values, PersistentMap parent, PersistentMap previous) {
        PersistentMap result = PersistentMap.EMPTY;
        for (ProvidedValue provided : values) {
            if (provided.isOverride || !parent.containsKey(provided.key)) {
                LocalValue before = previous == null ? null : (LocalValue) previous.get(provided.key);
                result = result.put(provided.key, provided.key.resolve(provided, before));
            }
        }
        return result;
    }
}
