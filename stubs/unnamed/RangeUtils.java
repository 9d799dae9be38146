// Stand-in for Kotlin's coerceIn (kotlin.ranges) under the name SpeechRecognitionHelper uses.
package unnamed;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
