// Stand-in for Kotlin's require (see ArgumentChecks).
package unnamed;

public final class ArgumentErrors extends ArgumentChecks {}
