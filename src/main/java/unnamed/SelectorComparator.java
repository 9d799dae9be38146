package unnamed;

import java.util.Comparator;

/**
 * Orders recognition candidates. Kind 12: higher confidence first, a missing one last. Kind 3: the given
 * order, then the recogniser's own order (lower index first).
 */
public final class SelectorComparator implements Comparator<Object> {
    public final int kind;
    public final Comparator<Object> first;

    public SelectorComparator(int kind, Comparator<Object> first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public int compare(Object a, Object b) {
        RecognitionCandidate x = (RecognitionCandidate) a;
        RecognitionCandidate y = (RecognitionCandidate) b;
        if (kind == 12) {
            double cx = x.confidence != null ? x.confidence : Double.NEGATIVE_INFINITY;
            double cy = y.confidence != null ? y.confidence : Double.NEGATIVE_INFINITY;
            return Double.compare(cy, cx);
        }
        int order = first.compare(a, b);
        return order != 0 ? order : Integer.compare(x.index, y.index);
    }
}
