// Stand-in for CameraX's CameraX instance at shutdown: its monitor, rotation watcher, repository and executor.
package unnamed;

import java.util.concurrent.Executor;

import kotlin.Lazy;

public final class CameraRuntime {
    public final Monitor monitor;
    public final Lazy rotationWatcher;
    public final CameraRegistry cameraRepository;
    public final Executor cameraExecutor;

    public CameraRuntime(Monitor monitor, Lazy rotationWatcher, CameraRegistry cameraRepository, Executor cameraExecutor) {
        this.monitor = monitor;
        this.rotationWatcher = rotationWatcher;
        this.cameraRepository = cameraRepository;
        this.cameraExecutor = cameraExecutor;
    }

    public interface Monitor {
        void stop();
    }
}
