package unnamed;

/**
 * The form recognised text is compared and sent in: Arabic yeh and kaf become the Persian letters,
 * Persian and Arabic-Indic digits become ASCII digits, tatweel is dropped, and runs of whitespace become
 * one space with none at either end.
 */
public final class TextNormalizer {
    public static String normalize(String text) {
        StringBuilder out = new StringBuilder(text.length());
        boolean space = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                space = out.length() > 0;
                continue;
            }
            if (c == '\u0640') {
                continue;
            }
            if (space) {
                out.append(' ');
                space = false;
            }
            if (c == '\u064a' || c == '\u0649') {
                c = '\u06cc';
            } else if (c == '\u0643') {
                c = '\u06a9';
            } else if (c >= '\u06f0' && c <= '\u06f9') {
                c = (char) ('0' + (c - '\u06f0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            }
            out.append(c);
        }
        return out.toString();
    }
}
