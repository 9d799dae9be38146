// Stand-in for Compose's currentCompositeKeyHash: where the call sits in the composition.
package unnamed;

public final class CompositeKeys {
    public static int current(ComposerImpl composer) {
        return 31 * composer.groupStarts.hashCode() + composer.cursor;
    }
}
