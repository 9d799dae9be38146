// Stands in for CameraX's LifecycleCameraRepository: the cameras bound to lifecycles, and the device's camera repository.
package unnamed;

import android.media.Image;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class LifecycleCameraRegistry {
    public final Object cameraRepository = new CameraRepositoryHolder(CameraDevices.DEVICE);
    private final List<LifecycleBoundCamera> bound = new CopyOnWriteArrayList<>();

    /** The first camera the selection matches runs the use cases, if it can run that many streams. */
    LifecycleBoundCamera bind(Object lifecycleOwner, CameraSelection selection, List useCases) {
        CameraDevices.Lens lens = selection.filter(((CameraRepositoryHolder) cameraRepository).repository.getCameras()).get(0);
        List all = new ArrayList();
        for (LifecycleBoundCamera camera : bound) {
            if (camera.lens == lens) {
                all.addAll(camera.useCases);
            }
        }
        all.addAll(useCases);
        if (all.size() > lens.maxStreams) {
            throw new IllegalArgumentException("No supported surface combination is found for camera device");
        }
        // Each bind makes a new camera entry, whereas CameraX reuses one LifecycleCamera per
        // lifecycle owner and camera.
        LifecycleBoundCamera camera = new LifecycleBoundCamera(lens, lifecycleOwner, new ArrayList(useCases));
        bound.add(camera);
        return camera;
    }

    public void unbindAll() {
        bound.clear();
    }

    Future<?> sendFrame(Image image, int rotationDegrees) {
        Future<?> analysed = null;
        for (LifecycleBoundCamera camera : bound) {
            Future<?> taken = camera.sendFrame(image, rotationDegrees);
            analysed = taken != null ? taken : analysed;
        }
        if (analysed == null) {
            image.close();
        }
        return analysed;
    }
}
