// Stand-in for datatransport's TransportContext.
package unnamed;

public final class EventContext {
}
