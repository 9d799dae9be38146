// Stand-in for an entry bound to an owner.
package unnamed;

public final class BoundEntry {
    public final EntryOwner owner;

    public BoundEntry(EntryOwner owner) {
        this.owner = owner;
    }
}
