// Stand-in for Kotlin's exhaustive-when failure (NoWhenBranchMatchedException).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Invariants {
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
