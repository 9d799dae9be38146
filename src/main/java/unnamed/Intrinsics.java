/*
 * Forwards the uninitialized-property failure to Kotlin's runtime Intrinsics, which throws it.
 */
package unnamed;

public final class Intrinsics extends ObjectUtils {
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
