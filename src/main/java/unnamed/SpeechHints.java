package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The biasing strings given to the recogniser: the page's phrases, normalised, each once, at most 64,
 * leaving out the spoken prompt itself so recognition is not pulled towards it.
 */
public final class SpeechHints {
    public static final int MAX_HINTS = 64;

    public static ArrayList<String> collect(String prompt, List phrases) {
        ArrayList<String> hints = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        seen.add(TextNormalizer.normalize(prompt));
        for (Object phrase : phrases) {
            String hint = TextNormalizer.normalize((String) phrase);
            if (hints.size() < MAX_HINTS && !hint.isEmpty() && seen.add(hint)) {
                hints.add(hint);
            }
        }
        return hints;
    }
}
