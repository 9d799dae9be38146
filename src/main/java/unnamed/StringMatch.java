/*
 * Compares two strings by delegating to ObjectUtils.areEqual and returning its result.
 */
package unnamed;

public final class StringMatch extends StringUtils {
    public static boolean areEqual(String first, String second) {
        return ObjectUtils.areEqual(first, second);
    }
}
