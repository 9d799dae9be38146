package unnamed;

/**
 * Coroutine that, when run, cancels itself with a timeout exception carrying {@link #timeMillis}.
 */
public final class TimeoutCoroutine extends BaseScopeCoroutine implements Runnable {
  public final long timeMillis;

  public TimeoutCoroutine(long timeMillis, SuspendContinuation continuation) {
    super(continuation, continuation.getContext());
    this.timeMillis = timeMillis;
  }

  @Override
  public final String nameString() {
    return super.nameString() + "(timeMillis=" + this.timeMillis + ')';
  }

  /**
   * Cancels this coroutine with a timeout exception, for example "Timed out waiting for 500 ms".
   */
  @Override
  public void run() {
    DelaySupport.delayOf(context);
    cancelWith(new CoroutineTimeoutException("Timed out waiting for " + this.timeMillis + " ms", this));
  }

}
