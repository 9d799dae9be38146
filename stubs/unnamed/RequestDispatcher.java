// Stand-in for kotlinx.coroutines' JobSupport: a job's cancellation, children and completion.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class RequestDispatcher implements Binding, CancellableTask, JobHandle {
    public static final Scope KEY = new Scope() {
        @Override
        public String toString() {
            return "Job";
        }
    };
    // What completeWith returns while the children still run.
    public static final Object WAITING = new Object();

    // The final state once complete (the value, or CompletedExceptionally with the failure); null while the job runs.
    public volatile Object state;
    public final boolean supervisor;
    public volatile Throwable cancelCause;
    public boolean completing;
    // Set when the children list is closed: a child attached later is cancelled at once.
    public boolean closed;
    public RequestDispatcher parent;
    public RequestResult handle;
    public final ArrayList<RequestResult> children = new ArrayList<>();
    public final ArrayList<BaseCallback> handlers = new ArrayList<>();

    public RequestDispatcher(boolean supervisor) {
        this.supervisor = supervisor;
    }

    public static RequestDispatcher of(Evaluator context) {
        return (RequestDispatcher) context.resolve(KEY);
    }

    @Override
    public final Scope getKey() {
        return KEY;
    }

    public final boolean isActive() {
        return state == null && cancelCause == null;
    }

    public final boolean isCancelled() {
        return cancelCause != null;
    }

    public final boolean isCompleted() {
        return state != null;
    }

    public final void attachTo(RequestDispatcher job) {
        if (job == null) {
            return;
        }
        boolean attached;
        synchronized (job) {
            attached = job.state == null && !job.closed;
            if (attached) {
                parent = job;
                handle = new RequestResult(job, this);
                job.children.add(handle);
            }
        }
        if (!attached || job.cancelCause != null) {
            cancelWith(job.cancellation());
        }
    }

    // The exception this job's children and waiters are cancelled with.
    public final CancellationException cancellation() {
        Throwable cause = cancelCause;
        if (cause == null && state instanceof CompletedExceptionally) {
            cause = ((CompletedExceptionally) state).cause;
        }
        if (cause instanceof CancellationException) {
            return (CancellationException) cause;
        }
        CancellationException exception = new CancellationException(nameString()
                + (cause != null ? " is cancelling" : state != null ? " has completed" : " was cancelled"));
        exception.initCause(cause);
        return exception;
    }

    @Override
    public final void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException(nameString() + " was cancelled"));
    }

    // Starts cancelling: waiters and children are told, a failure goes up to the parent. False once complete.
    public final boolean cancelWith(Throwable cause) {
        ArrayList<RequestResult> kids;
        ArrayList<BaseCallback> early = new ArrayList<>();
        synchronized (this) {
            if (state != null) {
                return false;
            }
            if (cancelCause != null) {
                return true;
            }
            cancelCause = cause;
            kids = new ArrayList<>(children);
            for (BaseCallback handler : handlers) {
                if (handler.isRetryable()) {
                    early.add(handler);
                }
            }
            handlers.removeAll(early);
        }
        for (BaseCallback handler : early) {
            handler.onFailure(cause);
        }
        CancellationException forChildren = cancellation();
        for (RequestResult kid : kids) {
            kid.job.cancelWith(forChildren);
        }
        cancelParent(cause);
        if (completesOnCancel()) {
            completeWith(null);
        }
        return true;
    }

    // True when the failure needs no report from this job: a cancellation, a scoped coroutine's, or one the parent took.
    public final boolean cancelParent(Throwable cause) {
        if (isScopedCoroutine()) {
            return true;
        }
        boolean cancellation = cause instanceof CancellationException;
        return parent == null ? cancellation : parent.childCancelled(cause) || cancellation;
    }

    public boolean childCancelled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        if (supervisor) {
            return false;
        }
        cancelWith(cause);
        return handlesException();
    }

    public boolean handlesException() {
        return parent != null && parent.handlesException();
    }

    public boolean handleJobException(Throwable exception) {
        return false;
    }

    // A scoped coroutine hands its failure to its caller instead of its parent.
    public boolean isScopedCoroutine() {
        return false;
    }

    // A job without a body of its own completes once cancelled (after its children).
    public boolean completesOnCancel() {
        return true;
    }

    // The body has ended with proposed (a value or a Failure): complete now, or once the children have.
    public final Object completeWith(Object proposed) {
        Throwable failure = ResultChecks.exceptionOrNull(proposed);
        if (failure != null) {
            cancelWith(failure);
        }
        synchronized (this) {
            if (completing || state != null) {
                return WAITING;
            }
            completing = true;
        }
        RequestContext session = new RequestContext(this);
        RequestResult child = firstActiveChild();
        if (child != null && tryComplete(session, child, proposed)) {
            return WAITING;
        }
        session.log.record(new FailureMarker(2), 2);
        child = firstActiveChild();
        if (child != null && tryComplete(session, child, proposed)) {
            return WAITING;
        }
        return buildFailure(session, proposed);
    }

    public final synchronized RequestResult firstActiveChild() {
        for (RequestResult child : children) {
            if (child.job.state == null) {
                return child;
            }
        }
        return null;
    }

    // The next child still running, once request's child has completed.
    public static RequestResult takeResult(RequestResult request) {
        return request.owner.firstActiveChild();
    }

    // Waits for the first running child from request on; false when none is left.
    public final boolean tryComplete(RequestContext session, RequestResult request, Object token) {
        for (RequestResult child = request; child != null; child = takeResult(child)) {
            if (child.job.addHandler(new FallbackCallback(this, session, child, token), false)) {
                return true;
            }
        }
        return false;
    }

    public final synchronized void record(FailureMarker marker, int permissions) {
        closed = true;
    }

    // Makes the final state, tells the handlers and leaves the parent; returns the final state.
    public final Object buildFailure(RequestContext session, Object token) {
        Throwable failure = ResultChecks.exceptionOrNull(token);
        Throwable root = cancelCause;
        Throwable exception = root == null || (root instanceof CancellationException && failure != null
                && !(failure instanceof CancellationException)) ? failure : root;
        if (exception != null && !(exception instanceof CancellationException) && !cancelParent(exception)) {
            handleJobException(exception);
        }
        Object end = exception != null ? new CompletedExceptionally(exception) : token;
        ArrayList<BaseCallback> told;
        synchronized (this) {
            state = end;
            told = new ArrayList<>(handlers);
            handlers.clear();
        }
        if (parent != null) {
            synchronized (parent) {
                parent.children.remove(handle);
            }
        }
        for (BaseCallback handler : told) {
            handler.onFailure(exception);
        }
        return end;
    }

    // Runs after a completion that had to wait for the children.
    public void finish(Object state) {
    }

    // Adds a handler; if the job has already completed (or, for one told on cancelling, is cancelling) it is not kept,
    // and is run now when runNow is set.
    public final boolean addHandler(BaseCallback handler, boolean runNow) {
        Throwable cause;
        synchronized (this) {
            if (state == null && (cancelCause == null || !handler.isRetryable())) {
                handlers.add(handler);
                return true;
            }
            cause = state == null ? cancelCause : state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
        }
        if (runNow) {
            handler.onFailure(cause);
        }
        return false;
    }

    public final synchronized void removeHandler(BaseCallback handler) {
        handlers.remove(handler);
    }

    @Override
    public final void onCompletion(kotlin.jvm.functions.Function1 handler) {
        addHandler(new FutureAction(1, handler), true);
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    @Override
    public String toString() {
        return nameString() + (state != null ? "{Completed}" : cancelCause != null ? "{Cancelling}" : "{Active}");
    }
}
