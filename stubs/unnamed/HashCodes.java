// Stand-in for the hash step Kotlin's data classes compile to.
package unnamed;

public final class HashCodes {
    public static int addInt(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }
}
