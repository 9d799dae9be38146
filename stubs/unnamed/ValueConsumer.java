// Stands in for the Play services Task's OnSuccessListener.
package unnamed;

public interface ValueConsumer {
    void onBarcodeResult(Object value);
}
