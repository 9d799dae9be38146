// Stand-in for CameraX's video-stabilization feature and its mode.
package unnamed;

public abstract class VideoStabilizationFeature extends GroupableFeature {
    public Mode mode;

    public enum Mode {
        UNSPECIFIED, OFF, ON, PREVIEW
    }
}
