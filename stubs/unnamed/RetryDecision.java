// Stand-in for CameraX's RetryPolicy.RetryConfig: retry or not, after what delay.
package unnamed;

public final class RetryDecision {
    public static final RetryDecision STOP = new RetryDecision(false, 0);

    public final boolean retry;
    public final long delayMs;

    public RetryDecision(boolean retry, long delayMs) {
        this.retry = retry;
        this.delayMs = delayMs;
    }
}
