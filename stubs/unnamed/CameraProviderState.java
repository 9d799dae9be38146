// Stand-in for CameraX's ProcessCameraProvider state: its CameraX, futures and bound use cases.
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class CameraProviderState {
    public final Object lock = new Object();
    public CameraCoordinator camera;
    public ListenableFuture initFuture;
    public ListenableFuture shutdownFuture;
    public final java.util.HashMap cameraMap = new java.util.HashMap();
    public final java.util.HashSet lifecycleKeys = new java.util.HashSet();

    public void configure(Object camera, Object context) {
        this.camera = (CameraCoordinator) camera;
    }
}
