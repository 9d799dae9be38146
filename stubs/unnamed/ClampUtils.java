// Stand-in for Kotlin's coerceIn (kotlin.ranges) under the name NativeBridgeHandler uses.
package unnamed;

import kotlin.ranges.RangesKt;

public final class ClampUtils {
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
