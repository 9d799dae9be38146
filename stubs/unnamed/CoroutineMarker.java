// Stand-in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED (see SuspendMarker).
package unnamed;

public final class CoroutineMarker extends SuspendMarker {}
