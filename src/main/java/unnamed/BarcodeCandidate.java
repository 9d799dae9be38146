/*
 * A Candidate under its own type, the element type CandidateSelector picks from.
 */
package unnamed;

public final class BarcodeCandidate extends Candidate {
    public BarcodeCandidate(String value, int format, ScanRect bounds) {
        super(value, format, bounds);
    }
}
