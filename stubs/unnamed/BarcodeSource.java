// Stands in for ML Kit's barcode source: kind 0 holds a NativeBarcodeData, other kinds a ParcelBarcodeData.
package unnamed;

public final class BarcodeSource {
    public final int kind;
    public final Object delegate;

    public BarcodeSource(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public int getFormat() {
        return kind == 0 ? ((NativeBarcodeData) delegate).format : ((ParcelBarcodeData) delegate).format;
    }
}
