// Stand-in for Compose's Snapshot.current: the snapshot of this thread, else the global one.
package unnamed;

public final class Snapshots {
    public static final SnapshotScope GLOBAL = new SnapshotScope(null, null);
    public static final ThreadLocal<SnapshotScope> current = new ThreadLocal<>();

    public static SnapshotScope current() {
        SnapshotScope scope = current.get();
        return scope != null ? scope : GLOBAL;
    }
}
