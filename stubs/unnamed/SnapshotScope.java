// Stand-in for Compose's Snapshot: entering makes it current on this thread, leaving puts the previous one back.
package unnamed;

public final class SnapshotScope {
    public final SnapshotScope parent;
    public final ReadObserver readObserver;
    public boolean disposed;

    public SnapshotScope(SnapshotScope parent, ReadObserver readObserver) {
        this.parent = parent;
        this.readObserver = readObserver;
    }

    public SnapshotScope takeNested(ReadObserver observer) {
        return new SnapshotScope(this, observer);
    }

    public SnapshotScope enter() {
        SnapshotScope previous = Snapshots.current.get();
        Snapshots.current.set(this);
        return previous;
    }

    public static void leave(SnapshotScope previous) {
        Snapshots.current.set(previous);
    }

    public void dispose() {
        disposed = true;
    }
}
