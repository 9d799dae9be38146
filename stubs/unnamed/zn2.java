// Stand-in for CameraX's use-case capture types.
package unnamed;

public enum zn2 {
    PREVIEW, IMAGE_CAPTURE, VIDEO_CAPTURE, IMAGE_ANALYSIS
}
