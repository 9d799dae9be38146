// Stand-in for Firebase transport's TransportContext: the backend, priority and extras of an event.
package unnamed;

public final class DeliveryTarget {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public DeliveryTarget(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }
}
