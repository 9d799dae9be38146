package unnamed;

/** A decoded barcode placed in preview coordinates: its trimmed value, its format bit and its box. */
public class Candidate {
    public final String value;
    public final int format;
    public final Box bounds;

    public Candidate(String value, int format, Box bounds) {
        this.value = value;
        this.format = format;
        this.bounds = bounds;
    }
}
