// Stand-in for CameraX's RetryPolicy.ExecutionState: time spent since the first attempt.
package unnamed;

public final class AttemptInfo {
    public final long elapsedMs;

    public AttemptInfo(long elapsedMs) {
        this.elapsedMs = elapsedMs;
    }
}
