// Stand-in for a Compose holder of a pending queue (an ArrayQueue).
package unnamed;

public final class QueueOwner {
    public final Object pendingQueue = new ArrayQueue();
}
