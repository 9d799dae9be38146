// Stand-in for kotlinx.coroutines' CancellableContinuationImpl: a suspension that ends with the first resume, or
// with a CancellationException when cancelled or when the job starts cancelling.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class CancellableWaiter extends BaseCallback implements Resumable, ResumeTarget, AwaitContinuation {
    public final int mode;
    // The caller's continuation, already intercepted.
    public final Continuation delegate;
    public final RequestDispatcher job;
    public final ArrayList<BaseCallback> cancelHandlers = new ArrayList<>();
    public Object outcome;
    public boolean done;
    public boolean suspended;

    public CancellableWaiter(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
        this.job = RequestDispatcher.of(delegate.getContext());
        if (job != null) {
            job.addHandler(this, true);
        }
    }

    // The waiter ties itself to the job when it is built, so nothing is left to set up.
    public void initCancellability() {
    }

    @Override
    public Evaluator getContext() {
        return delegate.getContext();
    }

    @Override
    public boolean isRetryable() {
        return true;
    }

    // The job is cancelling.
    @Override
    public void onFailure(Throwable cause) {
        cancel(cause);
    }

    public void onCancellation(BaseCallback handler) {
        Throwable cause;
        synchronized (this) {
            if (!done) {
                cancelHandlers.add(handler);
                return;
            }
            cause = ResultChecks.exceptionOrNull(outcome);
        }
        if (cause instanceof CancellationException) {
            handler.onFailure(cause);
        }
    }

    public boolean cancel(Throwable cause) {
        CancellationException exception;
        if (cause instanceof CancellationException) {
            exception = (CancellationException) cause;
        } else {
            exception = new CancellationException("Continuation was cancelled");
            exception.initCause(cause);
        }
        ArrayList<BaseCallback> handlers;
        synchronized (this) {
            if (done) {
                return false;
            }
            handlers = new ArrayList<>(cancelHandlers);
        }
        if (!tryResume(new Failure(exception))) {
            return false;
        }
        for (BaseCallback handler : handlers) {
            handler.onFailure(exception);
        }
        return true;
    }

    // The resume value if it has come, else the suspended marker (and a later resume goes to the delegate).
    public Object result() {
        synchronized (this) {
            if (!done) {
                suspended = true;
                return SuspendMarker.COROUTINE_SUSPENDED;
            }
        }
        ResultChecks.throwOnFailure(outcome);
        return outcome;
    }

    @Override
    public void resumeWith(Object result) {
        tryResume(result);
    }

    // False when the wait has already ended.
    public boolean tryResume(Object result) {
        boolean pass;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            outcome = result;
            pass = suspended;
            cancelHandlers.clear();
        }
        if (job != null) {
            job.removeHandler(this);
        }
        if (pass) {
            delegate.resumeWith(result);
        }
        return true;
    }
}
