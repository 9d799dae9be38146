// Stands in for CameraX's ImageProxyTransformFactory: the transform of an analysis frame, whose boxes are in its upright coordinates.
package unnamed;

import android.media.Image;
import android.util.Size;

public final class TransformFactory {
    public FrameOutputTransform getOutputTransform(FrameProxy frame) {
        Image image = frame.getImage();
        boolean turned = frame.getImageInfo().getRotationDegrees() % 180 != 0;
        int width = turned ? image.getHeight() : image.getWidth();
        int height = turned ? image.getWidth() : image.getHeight();
        return new FrameOutputTransform(FrameOutputTransform.toNormalized(0f, 0f, width, height), new Size(width, height));
    }
}
