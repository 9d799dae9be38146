// Stand-in for emoji2's TypefaceEmojiRasterizer as a callback marks it: its flag bits.
package unnamed;

public final class MatchInfo {
    public int flags;
}
