// Stand-in for CameraX's SurfaceRequest as the preview's surface provider gets it: the camera (d) and the transformation listener.
package unnamed;

import android.util.Size;

import java.util.concurrent.Executor;

public class xd2 extends SurfaceRequestSpec {
    public final Camera d;
    public Executor listenerExecutor;
    public TransformListener listener;

    public xd2(Size resolution, Camera camera) {
        super(resolution);
        this.d = camera;
    }

    public void b(Executor executor, TransformListener listener) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }

    /** CameraInternal: n is its camera info, d its observable state. */
    public interface Camera extends CameraHandle {
        @Override
        CameraInfoInternal cameraInfo();

        @Override
        State cameraState();

        default CameraInfoInternal n() {
            return cameraInfo();
        }

        default State d() {
            return cameraState();
        }
    }

    public interface State extends CameraHandle.StateSource {
        void a(Executor executor, cs1 observer);
    }
}
