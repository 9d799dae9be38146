// Stand-in for Compose's internal error helper (obfuscated name): e builds the exception to throw.
package unnamed;

public final class k40 {
    public static IllegalStateException e(String message) {
        return new IllegalStateException(message);
    }
}
