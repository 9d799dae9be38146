// Stand-in for CameraX's video-stabilization feature and its mode (a).
package unnamed;

public abstract class jp2 extends ct0 {
    public Mode a;

    public enum Mode {
        UNSPECIFIED, OFF, ON, PREVIEW
    }
}
