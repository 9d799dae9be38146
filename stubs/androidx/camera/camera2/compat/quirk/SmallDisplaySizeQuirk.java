// Stand-in for CameraX's SmallDisplaySizeQuirk, a device quirk; the quirk lists here name none.
package androidx.camera.camera2.compat.quirk;

public final class SmallDisplaySizeQuirk {
}
