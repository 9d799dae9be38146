// Stand-in for CameraX's PreviewView as its surface provider drives it (PreviewController holds the state its callbacks share).
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewView extends PreviewController {
    public CameraInfoInternal cameraInfoInternal;
    public final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();
    public PreviewImplementationMode implementationMode = PreviewImplementationMode.COMPATIBLE;
    public final AtomicReference<StreamState> previewStreamState = new AtomicReference<>(StreamState.IDLE);
    public final View overlayView;

    public PreviewView(Context context) {
        super(context);
        overlayView = new View(context);
    }

    /** Whether the request is served by a TextureView: so in COMPATIBLE mode, by a SurfaceView otherwise. */
    public static boolean shouldUseTextureView(SurfaceRequest request, PreviewImplementationMode mode) {
        return mode == PreviewImplementationMode.COMPATIBLE;
    }

    @Override
    public void redraw() {
        requestLayout();
    }

    /** The metering-point factory's sensor rectangle. */
    public static final class MeteringPointFactory {
        public Rect sensorRect;
    }
}
