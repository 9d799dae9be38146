// Stand-in for CameraX's SurfaceRequest as the preview's surface provider gets it: the camera and the transformation listener.
package unnamed;

import android.util.Size;

import java.util.concurrent.Executor;

public class SurfaceRequest extends SurfaceRequestSpec {
    public final Camera camera;
    public Executor listenerExecutor;
    public TransformListener listener;

    public SurfaceRequest(Size resolution, Camera camera) {
        super(resolution);
        this.camera = camera;
    }

    public void setTransformationInfoListener(Executor executor, TransformListener listener) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }

    /** CameraInternal: its camera info and its observable state. */
    public interface Camera extends CameraHandle {
        @Override
        CameraInfoInternal cameraInfo();

        @Override
        State cameraState();
    }

    public interface State extends CameraHandle.StateSource {
        void addObserver(Executor executor, PreviewStreamStateObserver observer);
    }
}
