// Stand-in for kotlin.coroutines.CoroutineContext.Key: what a context element is looked up by.
package unnamed;

public interface Scope {}
