// Stand-in for CameraX's Preview use case: its config and the executor its surface provider runs on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class PreviewUseCase extends UseCase {
    public static final Executor DEFAULT_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    public final Object config;
    public Executor executor;
    public CameraPreviewView.SurfaceProvider surfaceProvider;

    public PreviewUseCase(Object config) {
        this.config = config;
    }

    public void setSurfaceProvider(CameraPreviewView.SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}
