package unnamed;

import java.util.List;

/** Picks the barcode a frame is read as: the one that lies inside the scan window. */
public final class CandidateSelector {
    /** A candidate counts as inside when at least this share of its box lies in the window. */
    public static final float MIN_INSIDE_RATIO = 0.75f;

    private CandidateSelector() {
    }

    /**
     * Of the candidates inside the window, the one with the largest area in it; on a tie the
     * earlier one. Null when none is inside.
     */
    public static BarcodeCandidate select(List<BarcodeCandidate> candidates, ScanRect window) {
        DispatchFunction2 overlapWithWindow = new DispatchFunction2(15, window);
        BarcodeCandidate best = null;
        float bestArea = 0f;
        for (BarcodeCandidate candidate : candidates) {
            Overlap overlap = (Overlap) overlapWithWindow.invoke(candidate);
            if (overlap != null && overlap.ratio >= MIN_INSIDE_RATIO && overlap.area > bestArea) {
                best = candidate;
                bestArea = overlap.area;
            }
        }
        return best;
    }
}
