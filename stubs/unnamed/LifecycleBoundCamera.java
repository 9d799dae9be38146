// Stands in for CameraX's LifecycleCamera: a camera running bound use cases.
package unnamed;

import android.media.Image;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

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

    @Override
    public CameraControlHandle getCameraControl() {
        return control;
    }

    @Override
    public CameraHandle.Info getCameraInfo() {
        return lens;
    }

    /** This stand-in's camera reports no state changes, so there is no observer to remove. */
    @Override
    public StateSource cameraState() {
        return observer -> { };
    }

    @Override
    public ListenableFuture release() {
        return Futures.immediateFuture(null);
    }

    /** The preview learns the stream's size and rotation; the analysis gets the frame. */
    Future<?> sendFrame(Image image, int rotationDegrees) {
        Future<?> analysed = null;
        for (Object useCase : useCases) {
            if (useCase instanceof PreviewUseCase) {
                PreviewUseCase preview = (PreviewUseCase) useCase;
                CameraPreviewView.SurfaceProvider provider = preview.surfaceProvider;
                if (provider != null) {
                    int width = image.getWidth();
                    int height = image.getHeight();
                    preview.executor.execute(() -> provider.onStream(width, height, rotationDegrees));
                }
            } else if (useCase instanceof ImageAnalysisUseCase && ((ImageAnalysisUseCase) useCase).isActive()) {
                analysed = ((ImageAnalysisUseCase) useCase).analyzerRunner.analyze(new CameraFrame(image, rotationDegrees));
            }
        }
        return analysed;
    }
}
