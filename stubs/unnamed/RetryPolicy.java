// Stand-in for CameraX's RetryPolicy.
package unnamed;

public interface RetryPolicy {
    RetryDecision evaluate(AttemptInfo attempt);

    long getTimeoutMs();
}
