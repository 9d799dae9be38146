// Stand-in for Play services measurement's queue of pending events.
package unnamed;

import java.util.HashSet;

public class PendingQueue {
    public final HashSet<PendingEvent> items = new HashSet<>();

    public void process(PendingEvent event) {
    }
}
