// Stand-in for datatransport's event-store queries; kind 25 reads the transport contexts of the stored events.
package unnamed;

public final class TaggedQuery {
    public final int kind;

    public TaggedQuery(int kind) {
        this.kind = kind;
    }
}
