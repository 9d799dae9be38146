package unnamed;

/** The app's user agent: the WebView's default without its WebView markers, plus app and store tokens. */
public final class UserAgents {
    /** The "; wv" marker of an Android WebView. */
    public static final MimeTypePolicy STRIP_PATTERN = new MimeTypePolicy(";\\s*wv(?=\\))");
    /** The "Version/4.0" token of an Android WebView. */
    public static final MimeTypePolicy CLEANUP_PATTERN = new MimeTypePolicy("\\s*Version/[0-9.]+");
    private static final MimeTypePolicy UNSAFE = new MimeTypePolicy("[^A-Za-z0-9._-]");

    private UserAgents() {
    }

    /** Keeps letters, digits, dot, underscore and hyphen, so a token can't break the header. */
    public static String sanitize(String value) {
        String cleaned = UNSAFE.replace(value, "");
        return cleaned.isEmpty() ? "unknown" : cleaned;
    }
}
