// Stand-in for CameraX's time base of a frame's metadata.
package unnamed;

public final class FrameClock {
    public static final FrameClock DEFAULT = new FrameClock();
}
