// Stand-in for CameraX's PreviewView as its surface provider drives it (PreviewController holds the state its callbacks share).
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

public class is1 extends PreviewController {
    public CameraInfoInternal n0;
    public final Metering m0 = new Metering();
    public PreviewImplementationMode f0 = PreviewImplementationMode.COMPATIBLE;
    public final AtomicReference<StreamState> k0 = new AtomicReference<>(StreamState.IDLE);
    public final View h0;

    public is1(Context context) {
        super(context);
        h0 = new View(context);
    }

    public js1 getG0() {
        return (js1) implementation;
    }

    public void setG0(js1 value) {
        implementation = value;
    }

    public TransformState getI0() {
        return transform;
    }

    public AtomicReference<StreamStateObserver> getL0() {
        return activeObserver;
    }

    /** Whether the request is served by a TextureView: so in COMPATIBLE mode, by a SurfaceView otherwise. */
    public static boolean b(xd2 request, PreviewImplementationMode mode) {
        return mode == PreviewImplementationMode.COMPATIBLE;
    }

    @Override
    public void redraw() {
        requestLayout();
    }

    /** The metering-point factory's sensor rectangle (b). */
    public static final class Metering {
        public Rect b;
    }
}
