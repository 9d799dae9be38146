// Stand-in for CameraX's ImageOutputConfig options.
package unnamed;

public final class ImageOutputOptions {
    public static final OptionKey MODE = new OptionKey("camerax.core.imageOutput.mirrorMode", Integer.class);
}
