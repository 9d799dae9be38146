// Stand-in for CameraX's ImageInfo.
package unnamed;

public interface FrameInfo {
    Object getTags();
}
