// Stands in for ML Kit's Barcode: its source (format and raw value) and its box in the upright image.
package unnamed;

import android.graphics.Rect;

public final class DetectedBarcode {
    public final BarcodeSource source;
    public final Rect boundingBox;

    public DetectedBarcode(BarcodeSource source, Rect boundingBox) {
        this.source = source;
        this.boundingBox = boundingBox;
    }
}
