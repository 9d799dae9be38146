// Stand-in for Kotlin's COROUTINE_SUSPENDED marker (see SuspendMarker).
package unnamed;

public final class CoroutineState extends SuspendMarker {}
