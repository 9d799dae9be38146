// Stand-in for CameraX's check of a resolved feature group against the camera (no camera limits known here).
package unnamed;

public final class FeatureGroupCheck {
    public static void verify(CameraInfoInternal cameraInfo, CameraSessionConfig config, KindedValue group) {
    }
}
