// Stand-in for Play services measurement's pending event.
package unnamed;

public class PendingEvent {
}
