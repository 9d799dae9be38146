// Stand-in for a data class's hashCode step for a long field (see Util.mixHash).
package unnamed;

public final class LongHashing {
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
