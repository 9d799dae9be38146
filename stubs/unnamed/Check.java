// Stand-in for Kotlin's reduce failure (see Errors): an empty collection cannot be reduced.
package unnamed;

public final class Check extends Errors { public static void fail(String message) { throw new UnsupportedOperationException(message); } }
