// Stands in for the Play services Task that ML Kit's process returns; here it is complete when returned.
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public final class ScanTask {
    private final List<DetectedBarcode> barcodes;
    private final Exception failure;

    private ScanTask(List<DetectedBarcode> barcodes, Exception failure) {
        this.barcodes = barcodes;
        this.failure = failure;
    }

    public static ScanTask succeeded(List<DetectedBarcode> barcodes) {
        return new ScanTask(barcodes, null);
    }

    public static ScanTask failed(Exception failure) {
        return new ScanTask(null, failure);
    }

    public ScanTask addOnSuccessListener(Executor executor, ValueConsumer listener) {
        if (failure == null) {
            executor.execute(() -> listener.onBarcodeResult(barcodes));
        }
        return this;
    }

    public ScanTask addOnFailureListener(Executor executor, FailureCallback listener) {
        if (failure != null) {
            executor.execute(() -> listener.onFailure(failure));
        }
        return this;
    }
}
