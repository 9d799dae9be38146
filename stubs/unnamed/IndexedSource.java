// Stand-in for an indexed source of entries.
package unnamed;

public interface IndexedSource {
    IndexedEntry get(int index);
}
