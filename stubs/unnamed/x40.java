// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED (see SuspendMarker).
package unnamed;

public final class x40 extends SuspendMarker {}
