// Stand-in for kotlinx.coroutines' withContext: runs block in the caller's context plus the given one (on its
// dispatcher) and resumes the caller with the block's outcome back on the caller's dispatcher.
package unnamed;

public class Contexts {
    public static Object runWith(Evaluator context, Object block, Continuation caller) {
        Evaluator old = caller.getContext();
        Evaluator merged = old.chain(context);
        RequestDispatcher job = RequestDispatcher.of(merged);
        if (job != null && !job.isActive()) {
            throw job.cancellation();
        }
        BaseScopeCoroutine coroutine = new BaseScopeCoroutine(caller, merged);
        coroutine.start(block, CoroutineDispatcher.of(merged) != CoroutineDispatcher.of(old));
        return coroutine.result();
    }

    public static Object runIn(Evaluator context, Object block, Continuation caller) {
        return runWith(context, block, caller);
    }
}
