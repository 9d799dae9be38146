// Stand-in for a consumer of events.
package unnamed;

public interface EventConsumer {
    void accept(Event event);
}
