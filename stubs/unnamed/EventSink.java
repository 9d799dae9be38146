// Stand-in for a sink of events; classes that take part for another role do not consume them.
package unnamed;

public interface EventSink {
    default void accept(Event event) {
    }

    default void forwardEvent(UiEvent event) {
    }
}
