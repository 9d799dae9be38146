// Stand-in for kotlinx.coroutines' context building (CoroutineContext.plus, newCoroutineContext).
package unnamed;

public final class CoroutineScopes {
    public static Evaluator combine(Evaluator first, Evaluator second) {
        return first.chain(second);
    }

    // The scope's context with the given one added; Dispatchers.Default when neither names a dispatcher.
    public static Evaluator newContext(Evaluator scope, Evaluator added) {
        Evaluator context = scope.chain(added);
        return CoroutineDispatcher.of(context) != null ? context : context.chain(Dispatchers.Default);
    }
}
