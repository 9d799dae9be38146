// Stands in for ML Kit's BarcodeScannerOptions: the formats to look for, as a mask of ML Kit's format bits (0 = all).
package unnamed;

public final class ScannerOptions {
    public final int formats;

    public ScannerOptions(int formats) {
        this.formats = formats;
    }
}
