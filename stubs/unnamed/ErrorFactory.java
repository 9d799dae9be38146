// Stand-in for Kotlin's exception throwers (see Errors).
package unnamed;

public final class ErrorFactory extends Errors {}
