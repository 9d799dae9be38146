// Stand-in for Kotlin's require (see Errors): these fail with IllegalArgumentException.
package unnamed;

public class ArgumentChecks extends Errors {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void check(String message, boolean value) {
        if (!value) {
            fail(message);
        }
    }
}
