// Stand-in for a library marker type that ScopedMarker extends.
package unnamed;

public interface BaseMarker {}
