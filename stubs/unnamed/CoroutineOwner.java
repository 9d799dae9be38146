// Stand-in for kotlinx.coroutines.CoroutineScope (see TaskScope).
package unnamed;

public interface CoroutineOwner extends TaskScope {}
