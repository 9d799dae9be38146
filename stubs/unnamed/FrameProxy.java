// Stands in for CameraX's ImageProxy: a camera frame and the rotation that makes it upright.
package unnamed;

import android.media.Image;

public interface FrameProxy {
    Image getImage();

    ImageInfo getImageInfo();

    void close();

    interface ImageInfo {
        int getRotationDegrees();
    }
}
