// Stands in for CameraX's ProcessCameraProvider: binds use cases to a camera of the device.
package unnamed;

import java.util.Arrays;

public final class CameraProvider {
    public final LifecycleCameraRegistry registry = new LifecycleCameraRegistry();

    public LifecycleBoundCamera bindGroup(Object lifecycleOwner, CameraSelection selection, BoundUseCaseGroup group) {
        return registry.bind(lifecycleOwner, selection, group.useCases);
    }

    public LifecycleBoundCamera bindUseCases(Object lifecycleOwner, CameraSelection selection, Object... useCases) {
        return registry.bind(lifecycleOwner, selection, Arrays.asList(useCases));
    }
}
