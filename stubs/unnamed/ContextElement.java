// Stand-in for kotlin.coroutines.CoroutineContext (see n40).
package unnamed;

public interface ContextElement extends n40 {}
