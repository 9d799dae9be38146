// Stand-in for Compose's PersistentHashMap (and the composition-locals map built on it): an
// immutable map whose writes return a new map.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;

public class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap(new TrieNode(Collections.emptyMap()), 0);

    public final TrieNode root;
    public final int size;

    public PersistentMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public boolean containsKey(Object key) {
        return root.entries.containsKey(key);
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public PersistentMap put(Object key, Object value) {
        if (root.entries.containsKey(key) && root.entries.get(key) == value) {
            return this;
        }
        LinkedHashMap copy = new LinkedHashMap(root.entries);
        copy.put(key, value);
        return new PersistentMap(new TrieNode(copy), copy.size());
    }
}
