// Stand-in for a writer of keyed entries.
package unnamed;

public interface EntryWriter {
    void put(Object key, Object value);
}
