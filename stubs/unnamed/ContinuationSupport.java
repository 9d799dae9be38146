// Stand-in for kotlinx.coroutines' DispatchedContinuation (Continuation.intercepted()): resumes a continuation
// through its context's dispatcher, with the job's cancellation in place of the result once the job is cancelled.
package unnamed;

public final class ContinuationSupport implements Resumable, ResumeTarget, AwaitContinuation {
    public final Continuation delegate;

    public ContinuationSupport(Continuation delegate) {
        this.delegate = delegate;
    }

    public static Continuation intercepted(Continuation continuation) {
        return continuation instanceof ContinuationSupport ? continuation : new ContinuationSupport(continuation);
    }

    public static void dispatch(Evaluator context, Runnable block) {
        CoroutineDispatcher dispatcher = CoroutineDispatcher.of(context);
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, block);
        } else {
            block.run();
        }
    }

    @Override
    public Evaluator getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Evaluator context = delegate.getContext();
        dispatch(context, () -> {
            RequestDispatcher job = RequestDispatcher.of(context);
            delegate.resumeWith(job != null && !job.isActive() ? new Failure(job.cancellation()) : result);
        });
    }
}
