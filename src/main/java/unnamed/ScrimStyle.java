package unnamed;

/**
 * A system bar's colours (androidx's SystemBarStyle.auto): the scrim over light and over dark
 * content, with dark mode read from resources; the platform may enforce contrast over it.
 */
public final class ScrimStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourceBooleanLookup detectDarkMode;

    public ScrimStyle(int lightScrim, int darkScrim, ResourceBooleanLookup detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
