/*
 * Awaits a ListenableFuture inside a suspending call. A future that is already done yields its
 * value at once, and a failed one rethrows its cause. Otherwise a cancellable waiter wraps the
 * intercepted continuation, a listener on the future completes it, and cancelling the waiter runs
 * a FutureAction on the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public abstract class FutureAwaiter {
  public static final Object await(ListenableFuture future, AwaitContinuation continuation) {
    try {
      try {
        // keeps the ExecutionException handler reachable for the compiler
        if (false) {
          throw (ExecutionException) null;
        }
        // A done future is read directly, so a completed value never creates a waiter.
        if (future.isDone()) {
          return FutureValues.getCompleted(future);
        }
      } catch (ExecutionException executionException) {
        // The ExecutionException wrapper is dropped so the caller sees the original failure.
        Throwable cause = executionException.getCause();
        if (cause != null) {
          throw cause;
        }
        // When there is no cause to rethrow, a MissingCauseException is thrown instead, after its
        // stack trace passes through ObjectUtils.sanitizeStackTrace.
        MissingCauseException missingCause = new MissingCauseException();
        ObjectUtils.sanitizeStackTrace(missingCause, ObjectUtils.class.getName());
        throw missingCause;
      }

      CancellableWaiter waiter = new CancellableWaiter(1, ContinuationSupport.intercepted(continuation));
      // SameThreadExecutor runs the completion listener on whichever thread completes the future.
      future.addListener(new FutureCompletion(4, future, waiter), SameThreadExecutor.INSTANCE);
      waiter.onCancellation(new FutureAction(18, future));
      return waiter.result();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
