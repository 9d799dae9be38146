// Stand-in for the match state a text matcher updates: its flag bits.
package unnamed;

public final class MatchInfo {
    public int flags;
}
