// Stand-in for Compose's ComposableLambdaImpl: a composable body (composer, changed flags) under a key; each call
// is a group of the composer's slots.
package unnamed;

public final class ComposableBody implements TwoArgFunction {
    public final int key;
    public final boolean tracked;
    public TwoArgFunction block;

    public ComposableBody(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = (TwoArgFunction) block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startGroup();
        try {
            return block.invoke(composer, changed);
        } finally {
            impl.endGroup();
        }
    }
}
