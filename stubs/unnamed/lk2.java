// Stand-in for androidx.core's Preconditions.checkState.
package unnamed;

public final class lk2 {
    public static void g(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
