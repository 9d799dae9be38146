// Stand-in for CameraX's OptionsBundle.from (see ImmutableOptions).
package unnamed;

public final class ConfigBundle {
    private ConfigBundle() {
    }

    public static ImmutableOptions from(MutableOptions source) {
        return ImmutableOptions.from(source);
    }
}
