// Stand-in for kotlin.coroutines.CoroutineContext (see Evaluator).
package unnamed;

public interface ContextElement extends Evaluator {}
