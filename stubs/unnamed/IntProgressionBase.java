// Stand-in for kotlin.ranges.IntProgression: first, last (the last value the step reaches) and step.
package unnamed;

import kotlin.internal.ProgressionUtilKt;

public abstract class IntProgressionBase {
    public final int first;
    public final int last;
    public final int step;

    public IntProgressionBase(int start, int end, int step) {
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, end, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
