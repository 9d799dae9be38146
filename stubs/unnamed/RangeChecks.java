// Stand-in for Kotlin's and Guava's checks (see Checks).
package unnamed;

public final class RangeChecks extends Checks {}
