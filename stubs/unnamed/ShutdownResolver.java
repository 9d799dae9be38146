// Stand-in for CameraX's shutdown completer (kind 3: ends once the camera state is shut down).
package unnamed;

public final class ShutdownResolver {
    public final int kind;
    public final CameraCoordinator camera;

    public ShutdownResolver(int kind, CameraCoordinator camera) {
        this.kind = kind;
        this.camera = camera;
    }

    public void attach(com.google.common.util.concurrent.SettableFuture future) {
        future.set(null);
    }
}
