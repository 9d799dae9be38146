// Stand-in for datatransport's client-metrics upload step: the event store whose dropped-event counts it resets.
package unnamed;

public final class MetricsUploader {
    public final EventStore eventStore;

    public MetricsUploader(EventStore eventStore) {
        this.eventStore = eventStore;
    }
}
