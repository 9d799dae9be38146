// Stand-in for CameraX's CameraX instance: its init/shutdown state, retry handler and repository.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraCoordinator {
    public final CameraRepository repository = new CameraRepository();
    public final Object lock = new Object();
    public final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
    public int state;
    public Object completer;
    public ListenableFuture shutdownFuture = OpenRetryTask.COMPLETED;

    public static void abort(Object completer) {
        if (completer instanceof com.google.common.util.concurrent.SettableFuture) {
            ((com.google.common.util.concurrent.SettableFuture) completer).setException(new IllegalStateException("CameraX could not be initialized."));
        }
    }
}
