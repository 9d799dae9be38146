// Stand-in for Compose's SnapshotStateObserver.ObservedScopeMap: the reads recorded for each scope.
package unnamed;

import java.util.HashMap;

public final class ObservedScope {
    public Object currentScope;
    public int currentToken;
    public ReadSet currentReads;
    public final ScopeReads scopeToValues = new ScopeReads();

    /**
     * Scope is ignored here, while Compose also adds the scope to the value's readers.
     */
    public void recordRead(Object value, int token, Object scope, ReadSet reads) {
        reads.put(value, token);
    }

    public static final class ScopeReads extends HashMap<Object, ReadSet> {
        public void set(Object scope, ReadSet reads) {
            put(scope, reads);
        }
    }
}
