/*
 * Handles a node event by passing it to the dispatcher, then marking the event complete.
 */
package unnamed;

public final class EventHandlerNode extends Node
    implements EventHandler {
  public EventDispatcher dispatcher;

  @Override public final void handleEvent(NodeEvent event) {
    dispatcher.dispatch(event);
    event.complete();
  }
}
