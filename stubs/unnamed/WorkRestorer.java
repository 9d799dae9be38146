// Stand-in for datatransport's WorkInitializer: reschedules the contexts of the stored events at start.
package unnamed;

public final class WorkRestorer {
    public final Object eventStore;
    public final Object scheduler;

    public WorkRestorer(Object eventStore, Object scheduler) {
        this.eventStore = eventStore;
        this.scheduler = scheduler;
    }
}
