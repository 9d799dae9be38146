// Stand-in for CameraX's check of a resolved feature group against the camera (no camera limits known here).
package unnamed;

public final class fr3 {
    public static void a(jr cameraInfo, e41 config, KindedValue group) {
    }
}
