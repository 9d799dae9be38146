// Stand-in for CameraX's CameraCaptureResultImageInfo: the image info that carries the capture result.
package unnamed;

public abstract class CaptureResultInfo implements FrameInfo {
    public final CaptureMetadata metadata;

    protected CaptureResultInfo(CaptureMetadata metadata) {
        this.metadata = metadata;
    }
}
