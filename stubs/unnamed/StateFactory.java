// Stand-in for Compose's mutableStateOf under the name the files use.
package unnamed;

public final class StateFactory {
    public static StateHolder create(Object value) {
        return new SnapshotValueState(value, StatePolicy.STRUCTURAL);
    }

    public static SnapshotValueState newState(Object value) {
        return new SnapshotValueState(value, StatePolicy.STRUCTURAL);
    }
}
