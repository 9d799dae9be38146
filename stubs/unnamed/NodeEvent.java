// Stand-in for an event handed to a Compose node; it is completed once handled.
package unnamed;

public class NodeEvent {
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
