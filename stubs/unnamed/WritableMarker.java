// Stand-in for Kotlin's marker of mutable iterables, kotlin.jvm.internal.markers.KMutableIterable.
package unnamed;

public interface WritableMarker extends kotlin.jvm.internal.markers.KMutableIterable {}
