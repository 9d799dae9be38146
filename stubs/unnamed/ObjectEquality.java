// Stand-in for Kotlin's runtime checks (see ObjectUtils).
package unnamed;

public final class ObjectEquality extends ObjectUtils {}
