package unnamed;

/** The app's theme around its composable content; the content's colours come from the activity's theme. */
public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void wrap(boolean darkTheme, ComposableBody content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
