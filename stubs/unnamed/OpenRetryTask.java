// Stand-in for CameraX's completed shutdown future.
package unnamed;

public final class OpenRetryTask {
    public static final com.google.common.util.concurrent.ListenableFuture COMPLETED = com.google.common.util.concurrent.Futures.immediateFuture(null);
}
