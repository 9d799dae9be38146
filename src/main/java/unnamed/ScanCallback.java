package unnamed;

/** What the scanner does with the barcodes found in one frame. */
public interface ScanCallback extends SingleArgFunction {
}
