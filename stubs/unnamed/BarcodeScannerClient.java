// Stands in for ML Kit's BarcodeScanner interface.
package unnamed;

public interface BarcodeScannerClient {
}
