// Stands in for CameraX's ProcessCameraProvider.getInstance: the process's camera provider, started on the device's camera service.
package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CameraProviderFactory {
    public static final CameraProvider PROVIDER = new CameraProvider();

    private CameraProviderFactory() {
    }

    public static ListenableFuture<CameraProvider> getInstance(Context context) {
        RuntimeException failure = CameraDevices.DEVICE.serviceFailure;
        return failure != null ? Futures.immediateFailedFuture(failure) : Futures.immediateFuture(PROVIDER);
    }
}
