// Stand-in for kotlinx.coroutines.CoroutineDispatcher (see CoroutineDispatcher).
package unnamed;

public abstract class TaskDispatcher extends CoroutineDispatcher {}
