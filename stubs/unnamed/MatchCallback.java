// Stand-in for a text matcher's callback; false stops the search.
package unnamed;

public interface MatchCallback {
    boolean handleMatch(CharSequence text, int start, int end, MatchInfo info);
}
