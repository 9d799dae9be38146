/*
 * Holds the captured arguments for re-running a composable through ComposeRunner.run. Each invoke
 * takes the composer from its first argument and ignores the second. It sets the low bit of the
 * saved flags and passes them through updateChangedFlags before running.
 */
package unnamed;

public final class ComposeCallback implements TwoArgFunction {
    public final ComposeOwner owner;

    public final long node;

    public final ComposeState slot;

    public final ComposeModifier remember;

    public final ComposableBody root;

    public final int flags;

    public ComposeCallback(ComposeOwner owner, long node, ComposeState slot, ComposeModifier remember, ComposableBody root, int flags) {
        this.owner = owner;
        this.node = node;
        this.slot = slot;
        this.remember = remember;
        this.root = root;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
        ComposeRunner.run(this.owner, this.node, this.slot, this.remember, this.root, composer, changed);
        return Unit.INSTANCE;
    }
}
