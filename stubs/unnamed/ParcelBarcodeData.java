// Stands in for ML Kit's parcelled (Play services) barcode data.
package unnamed;

public final class ParcelBarcodeData {
    public final String rawValue;
    public final int format;

    public ParcelBarcodeData(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }
}
