// Stand-in for kotlin.coroutines.CoroutineContext (see the existing Evaluator).
package unnamed;

public interface ExecutionContext extends Evaluator {}
