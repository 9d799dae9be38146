// Stand-in for Firebase Messaging's topic sync: whether a sync is running.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncCoordinator {
    public final AtomicBoolean running = new AtomicBoolean(false);
}
