// Stand-in for CameraX's ImageReaderProxy.
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface ImageSource {
    ImageFrame acquireLatestImage();

    ImageFrame acquireNextImage();

    default ImageFrame acquireLatest() {
        return acquireLatestImage();
    }

    void addListener(ImageAvailableListener listener, Executor executor);

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    Surface getSurface();

    void flush();

    void close();
}
