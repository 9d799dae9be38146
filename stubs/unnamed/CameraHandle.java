// Stand-in for CameraX's Camera (CameraInternal): a camera bound to use cases.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraHandle {
    Info getCameraInfo();

    default Info cameraInfo() {
        return getCameraInfo();
    }

    StateSource cameraState();

    ListenableFuture release();

    CameraControlHandle getCameraControl();

    interface Info {
        /** 0 front, 1 back. */
        int lensFacing();

        boolean hasFlashUnit();
    }

    interface StateSource {
        void removeObserver(StreamStateObserver observer);
    }
}
