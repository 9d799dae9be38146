// Stand-in for CameraX's device quirk of the same name (close the camera device with the camera graph).
package androidx.camera.camera2.compat.quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
