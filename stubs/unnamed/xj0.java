// Stand-in for Kotlin's exhaustive-when failure.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class xj0 {
    public static void m() {
        throw new NoWhenBranchMatchedException();
    }
}
