// Stand-in for Compose's SnapshotMutableStateImpl under a second name.
package unnamed;

public class SnapshotValueState extends MutableStateImpl {
    public SnapshotValueState(Object value, StatePolicy policy) {
        super(value, policy);
    }
}
