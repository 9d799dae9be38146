// Stands in for ML Kit's BarcodeScanning.getClient.
package unnamed;

public final class ScannerFactory {
    /** Whether the device can load the barcode module; without it no client can be made. */
    public static volatile boolean moduleAvailable = true;

    private ScannerFactory() {
    }

    public static BarcodeScannerClient create(ScannerOptions options) {
        if (!moduleAvailable) {
            throw new IllegalStateException("The barcode scanning module is not available");
        }
        return new BarcodeScannerClientImpl(options);
    }
}
