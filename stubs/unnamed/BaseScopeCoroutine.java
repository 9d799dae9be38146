// Stand-in for kotlinx.coroutines' ScopeCoroutine / DispatchedCoroutine: runs a block for a suspended caller and
// hands the caller its outcome (a failure included) on the caller's dispatcher.
package unnamed;

public class BaseScopeCoroutine extends AbstractCoroutine {
    public final Continuation caller;
    // 0 undecided, 1 the caller suspended, 2 the outcome came before the caller asked for it.
    public int decision;

    public BaseScopeCoroutine(Continuation caller, Evaluator context) {
        super(context, true);
        this.caller = caller;
    }

    @Override
    public boolean isScopedCoroutine() {
        return true;
    }

    // The outcome if the block has already ended, otherwise the suspended marker.
    public final Object result() {
        synchronized (this) {
            if (decision == 0) {
                decision = 1;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
        Object end = CompletionStateKt.recoverResult(state);
        ResultChecks.throwOnFailure(end);
        return end;
    }

    @Override
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    @Override
    public void afterCompletion(Object state) {
        synchronized (this) {
            if (decision == 0) {
                decision = 2;
                return;
            }
        }
        ContinuationSupport.intercepted(caller).resumeWith(CompletionStateKt.recoverResult(state));
    }
}
