package unnamed;

import android.graphics.RectF;

/** The scan window: the part of the preview where a barcode is read, and where the overlay draws the frame. */
public final class ScanWindowGeometry {
    /** Share of the view's width the window spans. */
    public static final float WIDTH_SHARE = 0.8f;
    /** Window height against its width (a wide band for linear barcodes), at most MAX_HEIGHT_SHARE of the view. */
    public static final float ASPECT = 0.5f;
    public static final float MAX_HEIGHT_SHARE = 0.4f;

    private ScanWindowGeometry() {
    }

    /**
     * Centred in a view of the given size, e.g. 1000 x 2000 gives (100, 800, 900, 1200). An empty
     * view gives an empty window.
     */
    public static RectF scanWindow(float width, float height) {
        if (width <= 0f || height <= 0f) {
            return new RectF();
        }
        float windowWidth = width * WIDTH_SHARE;
        float windowHeight = Math.min(windowWidth * ASPECT, height * MAX_HEIGHT_SHARE);
        float left = (width - windowWidth) / 2f;
        float top = (height - windowHeight) / 2f;
        return new RectF(left, top, left + windowWidth, top + windowHeight);
    }
}
