// Stand-in for Kotlin's string comparisons (kotlin.text) under the name MultiTaskCallback uses; hands on to kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    /** Equal ignoring case (schemes and hosts). */
    public static boolean same(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
