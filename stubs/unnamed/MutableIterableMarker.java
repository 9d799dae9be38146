// Stand-in for Kotlin's marker of its own (read-only) collections, kotlin.jvm.internal.markers.KMappedMarker.
package unnamed;

public interface MutableIterableMarker extends kotlin.jvm.internal.markers.KMappedMarker {}
