// Stand-in for an entry of an indexed source.
package unnamed;

public interface IndexedEntry {
}
