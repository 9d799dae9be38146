// Stand-in for Compose's Updater.set: a property is set on the node when its value changed.
package unnamed;

public final class NodeUpdater {
    public static void set(ComposerImpl composer, KeySetter setter, Object value) {
        if (composer.changed(value) && composer.node != null) {
            setter.set(composer.node, value);
        }
    }
}
