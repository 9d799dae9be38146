// Stand-in for the Compose node an event is handed on to.
package unnamed;

public interface EventRelay {
    void forwardEvent(UiEvent event);
}
