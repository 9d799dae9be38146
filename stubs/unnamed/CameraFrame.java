// Stands in for the frames CameraX's image analysis hands on: an Image from the camera, closed once.
package unnamed;

import android.media.Image;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraFrame implements AnalysisFrame, FrameProxy.ImageInfo {
    private final Image image;
    private final int rotationDegrees;
    private final AtomicBoolean closed = new AtomicBoolean();

    public CameraFrame(Image image, int rotationDegrees) {
        this.image = image;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public Image getImage() {
        return closed.get() ? null : image;
    }

    @Override
    public ImageInfo getImageInfo() {
        return this;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }

    @Override
    public void close() {
        if (closed.compareAndSet(false, true)) {
            image.close();
        }
    }
}
