package unnamed;

public class DelegatingFrame extends AbstractCoroutine implements CoroutineStackFrame {

    public final Continuation delegate;

    public DelegatingFrame(Continuation delegate, Evaluator context) {
        super(context, true);
        this.delegate = delegate;
    }

    /**
     * Returns the delegate as a CoroutineStackFrame when it is one, otherwise null.
     */
    @Override
    public final CoroutineStackFrame getCallerFrame() {
        if (this.delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) this.delegate;
        }
        return null;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public void afterResume(Object state) {
        this.delegate.resumeWith(CompletionStateKt.recoverResult(state));
    }

    /**
     * Unlike afterResume, the state goes through the delegate's dispatcher instead of straight to it.
     */
    @Override
    public void afterCompletion(Object state) {
        ContinuationSupport.intercepted(this.delegate).resumeWith(CompletionStateKt.recoverResult(state));
    }
}
