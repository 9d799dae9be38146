// Stands in for ML Kit's native-detector barcode data.
package unnamed;

public final class NativeBarcodeData {
    public final String rawValue;
    public final int format;

    public NativeBarcodeData(String rawValue, int format) {
        this.rawValue = rawValue;
        this.format = format;
    }
}
