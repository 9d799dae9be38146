// Stand-in for Compose's snapshot observers: the global list of apply observers (Snapshot) and a state observer's
// scope being recorded (SnapshotStateObserver).
package unnamed;

import java.util.ArrayList;

public final class ObserverRegistry {
    public static final Object LOCK = new Object();
    public static Iterable observers = new ArrayList();

    public final Object lock = new Object();
    public ObservedScope currentObserver;
}
