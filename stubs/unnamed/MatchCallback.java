// Stand-in for emoji2's EmojiProcessCallback: handleMatch per emoji found (false stops), then the result.
package unnamed;

public interface MatchCallback {
    boolean handleMatch(CharSequence text, int start, int end, MatchInfo info);

    Object getResult();
}
