// Stand-in for kotlin.KotlinNullPointerException: an ExecutionException came without a cause.
package unnamed;

public final class MissingCauseException extends NullPointerException {}
