// Stand-in for Kotlin's string helpers (see StringUtils).
package unnamed;

public final class TextPadding extends StringUtils {}
