// Stand-in for Compose's Transition.Segment (initial and target state).
package unnamed;

public final class SegmentPair {
    public final Object initial;
    public final Object target;

    public SegmentPair(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }
}
