// Stand-in for Kotlin's kotlin.ranges coerceIn (hands on to kotlin-stdlib).
package unnamed;

import kotlin.ranges.RangesKt;

public final class Ranges {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
