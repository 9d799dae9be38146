// Stand-in for CameraX's TargetConfig options.
package unnamed;

public final class TargetOptions {
    public static final OptionKey TARGET_CLASS = new OptionKey("camerax.core.target.class", Class.class);
    public static final OptionKey TARGET_NAME = new OptionKey("camerax.core.target.name", String.class);
}
