// Stand-in for Compose's composite-key update of a node.
package unnamed;

public final class ComposeHelpers {
    public static void updateCompositeKey(int key, ComposerImpl composer, Object value, KeySetter setter) {
        composer.updateRememberedValue(key);
        if (composer.node != null) {
            setter.set(composer.node, value);
        }
    }
}
