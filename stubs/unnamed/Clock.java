// Stand-in for kotlinx.coroutines.CoroutineScope (see TaskScope) as an animation reads it, with its duration scale.
package unnamed;

public interface Clock extends TaskScope {
    // Compose's MotionDurationScale: 1 unless the context carries another.
    default float now() {
        return 1f;
    }
}
