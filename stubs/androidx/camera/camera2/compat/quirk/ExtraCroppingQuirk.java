// Stand-in for CameraX's ExtraCroppingQuirk, a device quirk; the quirk lists here name none.
package androidx.camera.camera2.compat.quirk;

public final class ExtraCroppingQuirk {
}
