// Stand-in for the Compose library call that ComposeCallback restarts; it runs its content.
package unnamed;

public final class ComposeRunner {
    public static void run(ComposeOwner owner, long node, ComposeState slot, ComposeModifier remember, ComposableBody root, Composer composer, int changed) {
        root.invoke(composer, changed);
    }
}
