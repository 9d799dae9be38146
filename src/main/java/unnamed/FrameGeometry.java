package unnamed;

import android.graphics.RectF;

/** The overlay's name for the scan window: the frame drawn is the window used. */
public final class FrameGeometry {
    private FrameGeometry() {
    }

    public static RectF computeFrame(float width, float height) {
        return ScanWindowGeometry.scanWindow(width, height);
    }
}
