// Stand-in for Guava's AsyncCallable (see FutureProvider).
package unnamed;

public interface DeferredCallable extends FutureProvider {}
