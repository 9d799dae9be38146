// Stand-in for Kotlin's error(message): throws IllegalStateException.
package unnamed;

public final class tc {
    public static Void j(String message) {
        throw new IllegalStateException(message);
    }
}
