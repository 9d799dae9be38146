/*
 * Wraps another retry policy and turns its decision into STOP when waiting out the decision's
 * delay would reach the timeout; a timeout of zero passes the delegate's decision through
 * unchanged.
 */
package unnamed;

public final class TimeoutDecorator implements RetryPolicy {

    public final long timeoutMs;

    public final RetryPolicy delegate;

    public TimeoutDecorator(long timeoutMs, RetryPolicy delegate) {
        Checks.checkArgument("Timeout must be non-negative.", timeoutMs >= 0);
        this.timeoutMs = timeoutMs;
        this.delegate = delegate;
    }

    @Override
    public final RetryDecision evaluate(AttemptInfo attempt) {
        RetryDecision decision = delegate.evaluate(attempt);
        long timeoutMs2 = this.timeoutMs;
        // With timeout 10000 and delay 3000, an elapsed 6000 passes through because 6000 < 7000,
        // while an elapsed 7000 stops.
        if (timeoutMs2 <= 0 || attempt.elapsedMs < timeoutMs2 - decision.delayMs) {
            return decision;
        }
        return RetryDecision.STOP;
    }

    @Override
    public final long getTimeoutMs() {
        return timeoutMs;
    }
}
