// Stand-in for datatransport's SynchronizationGuard.CriticalSection.
package unnamed;

public interface GuardedWork {
    Object flushDeferred();
}
