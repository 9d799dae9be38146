// Stand-in for a Compose node that handles events.
package unnamed;

public interface EventHandler {
    void handleEvent(NodeEvent event);
}
