// Stand-in for CameraX's UseCaseConfigFactory.CaptureType.
package unnamed;

public enum UseCaseType {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS
}
