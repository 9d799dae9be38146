// Stand-in for the Compose call that DelegatingFunction (kind 0) restarts; it runs its content.
package unnamed;

public final class ClockContent {
    public static void render(UiModifier modifier, ScreenController controller, ClockProvider clock, boolean enabled, StateHolder state, ComposableBody content, ComposerState composer, int changed) {
        content.invoke(composer, changed);
    }
}
