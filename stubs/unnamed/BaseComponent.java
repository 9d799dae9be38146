// Stand-in for a component with an owner; as Compose's snapshot-state observer manager it tracks which scopes
// read state while a block runs.
package unnamed;

import java.util.LinkedHashSet;

public class BaseComponent {
    public Object owner;
    public final LinkedHashSet<WatchScope> tracked = new LinkedHashSet<>();
    public final LinkedHashSet<Object> reads = new LinkedHashSet<>();

    /** Reads seen while a block of this scope runs are recorded here. */
    public ReadObserver observerFor(WatchScope scope) {
        return reads::add;
    }

    public void track(WatchScope scope) {
        tracked.add(scope);
    }

    public void flush() {
        reads.clear();
    }
}
