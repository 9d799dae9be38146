// Stand-in for the owner of bound entries.
package unnamed;

public final class EntryOwner {
}
