// Stand-in for CameraX's quirk marking devices whose JPEG metadata is wrong.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
