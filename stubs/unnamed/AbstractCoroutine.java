// Stand-in for kotlinx.coroutines.AbstractCoroutine: a job that is also the continuation of its own body.
package unnamed;

public abstract class AbstractCoroutine extends Job implements Resumable, ResumeTarget, AwaitContinuation, CoroutineOwner {
    public final Evaluator context;

    public AbstractCoroutine(Evaluator parentContext, boolean active) {
        super(false);
        this.context = parentContext.chain(this);
        attachTo(RequestDispatcher.of(parentContext));
    }

    @Override
    public final Evaluator getContext() {
        return context;
    }

    @Override
    public final Evaluator getScope() {
        return context;
    }

    // The body has ended.
    @Override
    public final void resumeWith(Object result) {
        Object end = completeWith(result);
        if (end != WAITING) {
            afterResume(end);
        }
    }

    // Runs block(this, this): now on this thread, or through the context's dispatcher. A job cancelled before
    // its body starts ends with the cancellation instead.
    public final void start(Object block, boolean dispatch) {
        Runnable body = () -> {
            Object result;
            if (!isActive()) {
                result = new Failure(cancellation());
            } else {
                try {
                    result = ((kotlin.jvm.functions.Function2) block).invoke(this, this);
                } catch (Throwable thrown) {
                    result = new Failure(thrown);
                }
            }
            if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                resumeWith(result);
            }
        };
        if (dispatch) {
            ContinuationSupport.dispatch(context, body);
        } else {
            body.run();
        }
    }

    // After the body ended and the job completed at once.
    public void afterResume(Object state) {
    }

    // After the job completed once its children had.
    public void afterCompletion(Object state) {
    }

    @Override
    public final void finish(Object state) {
        afterCompletion(state);
    }

    @Override
    public final boolean completesOnCancel() {
        return false;
    }

    @Override
    public final boolean handlesException() {
        return true;
    }
}
