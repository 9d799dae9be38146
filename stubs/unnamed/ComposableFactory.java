// Stand-in for Compose's rememberComposableLambda: one body per call position, its block replaced on each run.
package unnamed;

public final class ComposableFactory {
    public static ComposableBody create(int key, Object block, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        Object remembered = impl.rememberedValue();
        if (remembered instanceof ComposableBody) {
            ComposableBody body = (ComposableBody) remembered;
            body.block = (TwoArgFunction) block;
            return body;
        }
        ComposableBody body = new ComposableBody(key, true, block);
        impl.updateRememberedValue(body);
        return body;
    }
}
