// Stands in for CameraX's CameraControl: the torch.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraControlHandle {
    public final CameraDevices.Lens lens;

    public CameraControlHandle(CameraDevices.Lens lens) {
        this.lens = lens;
    }

    public ListenableFuture<Void> enableTorch(boolean on) {
        if (!lens.hasFlash) {
            return Futures.immediateFailedFuture(new IllegalStateException("No flash unit"));
        }
        // Completes at once; CameraX waits until the torch changes.
        lens.torchOn = on;
        return Futures.immediateFuture(null);
    }
}
