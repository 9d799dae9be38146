// Stand-in for Kotlin's math facade class (kotlin.math.MathKt), named as a function reference's owner.
package unnamed;

public final class MathExtensions {}
