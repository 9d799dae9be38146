// Stand-in for the Compose call that DelegatingFunction (kind 1) restarts; it runs its content.
package unnamed;

public final class ScreenContent {
    public static void render(UiModifier modifier, ComposableBody title, ScreenController controller, ActionHandler handler, boolean enabled, ComposableBody content, ComposerState composer, int changed) {
        content.invoke(composer, changed);
    }
}
