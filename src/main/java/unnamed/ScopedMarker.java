/*
 * An interface extending BaseMarker that adds no members of its own.
 */
package unnamed;

public interface ScopedMarker extends BaseMarker {
}
