// Stand-in for kotlin.coroutines.EmptyCoroutineContext: the context with no elements.
package unnamed;

import java.util.LinkedHashMap;

/**
 * It is built here as a CombinedContext over an empty map, while Kotlin's EmptyCoroutineContext is
 * a standalone object.
 */
public final class EmptyContext extends CombinedContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
        super(new LinkedHashMap<>());
    }

    @Override
    public Evaluator chain(Evaluator next) {
        return next;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
