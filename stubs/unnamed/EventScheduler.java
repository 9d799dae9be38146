// Stand-in for Firebase transport's DefaultScheduler: stores an event, then schedules its upload.
package unnamed;

public final class EventScheduler {
    public final LocalEventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler(LocalEventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    public interface WorkScheduler {
        void schedule(DeliveryTarget target, int attempt, boolean force);
    }
}
