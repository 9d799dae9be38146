// Stand-in for the root node of Compose's PersistentHashMap: here an unchanging copy of the entries.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TrieNode {
    public final Map entries;

    public TrieNode(Map entries) {
        this.entries = entries;
    }

    /** This node when the key is absent, null when nothing would remain, else a copy without it. */
    public TrieNode remove(int hash, int shift, Object key) {
        if (!entries.containsKey(key)) {
            return this;
        }
        if (entries.size() == 1) {
            return null;
        }
        LinkedHashMap copy = new LinkedHashMap(entries);
        copy.remove(key);
        return new TrieNode(copy);
    }
}
