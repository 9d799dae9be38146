// Stand-in for Kotlin's empty list (see EmptyList).
package unnamed;

public final class EmptyItems extends EmptyList {}
