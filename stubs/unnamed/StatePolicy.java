// Stand-in for androidx.compose.runtime.SnapshotMutationPolicy: when a write counts as a change.
package unnamed;

import java.util.Objects;

public enum StatePolicy {
    STRUCTURAL, REFERENTIAL, NEVER_EQUAL;

    public final boolean equivalent(Object a, Object b) {
        switch (this) {
            case STRUCTURAL: return Objects.equals(a, b);
            case REFERENTIAL: return a == b;
            default: return false;
        }
    }
}
