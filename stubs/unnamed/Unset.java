// Stand-in for Compose's EndOfChain: marks a missing neighbour in an ordered persistent set.
package unnamed;

public final class Unset {
    public static final Unset UNSET = new Unset();
}
