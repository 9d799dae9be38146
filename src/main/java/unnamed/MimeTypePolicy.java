package unnamed;

import java.util.regex.Pattern;

/** A regular expression (Kotlin's Regex under the app's name): whole-input match and replace-all. */
public final class MimeTypePolicy {
    public final Pattern pattern;

    public MimeTypePolicy(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    public boolean matches(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    /** A MIME type passes when the whole type, parameters included, matches. */
    public boolean isAllowed(String mimeType) {
        return matches(mimeType);
    }

    public String replace(CharSequence input, String replacement) {
        return pattern.matcher(input).replaceAll(replacement);
    }
}
