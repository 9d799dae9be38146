/*
 * Wraps one SourceDelegate as a ScopedMarker and adds no behaviour of its own.
 */
package unnamed;

public final class DelegatingSource implements ScopedMarker {
    public final SourceDelegate source;

    public DelegatingSource(SourceDelegate source) {
        this.source = source;
    }
}
