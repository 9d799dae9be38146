/*
 * Adapts either a Callable or a FutureProvider to the CallbackTask contract and sends each outcome
 * to a FutureDelegate. The mode field is fixed by whichever constructor ran and picks the branch
 * in every switch. compute runs the stored task. setResult passes the result to setFuture in mode
 * 0 and to setValue otherwise. Failures and isDone go to the delegate the same way in both modes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Callable;

/** Runs an async callable (mode 0) or a plain callable (mode 1) and hands its outcome to the delegate. */
public final class CallableFuture extends CallbackTask {
    public final Object task;
    public final FutureDelegate delegate;

    public final int mode;

    public CallableFuture(FutureDelegate function, Callable future) {
        super();
        mode=1;
        this.delegate = function;
        task = Objects.requireNonNull(future);
    }

    @Override public final void setException(Throwable name) {
        final var v=delegate;
        switch(mode){ default:v.setException(name);break; }
    }
    @Override public final void setResult(Object value) {
        final var v=delegate;
        switch(mode){ case 0:v.setFuture((ListenableFuture)value); break; default:v.setValue(value); }
    }
    @Override public final boolean isDone() {
        final var v=delegate;
        switch(mode){ case 0:return v.isDone(); default:return v.isDone(); }
    }
    @Override public final Object compute() throws Exception {
        final var v=task;
        // A null future from the provider fails here with a message naming the provider, so null
        // never reaches setFuture.
        switch(mode){ case 0:{ var fut=((FutureProvider)v).call(); Preconditions.checkNotNull(fut,"AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",v); return fut; }
            default:return((Callable)v).call(); }
    }

    @Override public final String pendingToString() {
        final var v=this.task;
        switch(mode){ default:return((Callable)v).toString(); case 0:return((FutureProvider)v).toString(); }
    }

    public CallableFuture(FutureDelegate f, FutureProvider cx) { super(); mode=0; delegate=f; task=cx; }
}
