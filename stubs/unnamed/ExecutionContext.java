// Stand-in for kotlin.coroutines.CoroutineContext (see n40 and the existing Evaluator).
package unnamed;

public interface ExecutionContext extends n40 {}
