// Stand-in for CameraX's PreviewView as its surface callbacks see it.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PreviewController extends FrameLayout {
    public final TransformState transform = new TransformState();
    public final AtomicReference<StreamStateObserver> activeObserver = new AtomicReference<>();
    public PreviewImplementation implementation;
    public boolean useDisplayRotation;

    public PreviewController(Context context) {
        super(context);
    }

    /** Lays the preview out again with the current transform. */
    public abstract void redraw();
}
