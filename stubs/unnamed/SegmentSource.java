// Stand-in for Compose's Transition as a bound state reads it.
package unnamed;

public interface SegmentSource {
    boolean isActive();

    SegmentPair currentSegment();
}
