// Stands in for CameraX's LifecycleCamera: a camera running bound use cases.
package unnamed;

import android.media.Image;

import java.util.List;
import java.util.concurrent.Future;

public final class LifecycleBoundCamera implements CameraHandle {
    public final CameraDevices.Lens lens;
    public final Object lifecycleOwner;
    public final List useCases;
    private final CameraControlHandle control;

    LifecycleBoundCamera(CameraDevices.Lens lens, Object lifecycleOwner, List useCases) {
        this.lens = lens;
        this.lifecycleOwner = lifecycleOwner;
        this.useCases = useCases;
        this.control = new CameraControlHandle(lens);
    }

    public CameraControlHandle getCameraControl() {
        return control;
    }

    public CameraDevices.Lens getCameraInfo() {
        return lens;
    }

    /** The preview learns the stream's size and rotation; the analysis gets the frame. */
    Future<?> sendFrame(Image image, int rotationDegrees) {
        Future<?> analysed = null;
        for (Object useCase : useCases) {
            if (useCase instanceof PreviewUseCase) {
                Object provider = ((PreviewUseCase) useCase).surfaceProvider;
                if (provider instanceof CameraPreviewView.SurfaceProvider) {
                    ((CameraPreviewView.SurfaceProvider) provider).onStream(image.getWidth(), image.getHeight(), rotationDegrees);
                }
            } else if (useCase instanceof ImageAnalysisUseCase) {
                analysed = ((ImageAnalysisUseCase) useCase).analyzerRunner.analyze(new CameraFrame(image, rotationDegrees));
            }
        }
        return analysed;
    }
}
