// Stand-in for Kotlin's function type (P1, P2) -> R (see BinaryFunction).
package unnamed;

public interface BiFunction extends BinaryFunction {}
