// Stands in for CameraX's PreviewView: shows the camera stream (fill-centre) and tells where the upright frame lies in the view.
package unnamed;

import android.content.Context;
import android.util.Rational;
import android.util.Size;
import android.widget.FrameLayout;

public final class CameraPreviewView extends FrameLayout {
    private final SurfaceProvider surfaceProvider = new SurfaceProvider();
    private PreviewScaleType scaleType = PreviewScaleType.FILL_CENTER;
    private PreviewImplementationMode implementationMode = PreviewImplementationMode.COMPATIBLE;
    private volatile Size stream;
    private volatile int streamRotation;

    public CameraPreviewView(Context context) {
        super(context);
    }

    /** Where the camera's preview stream goes: its size as the sensor gives it and the rotation to upright. */
    public final class SurfaceProvider {
        public void onStream(int width, int height, int rotationDegrees) {
            stream = new Size(width, height);
            streamRotation = rotationDegrees;
        }
    }

    public void setScaleType(PreviewScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public void setImplementationMode(PreviewImplementationMode implementationMode) {
        this.implementationMode = implementationMode;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Null until the view is laid out. */
    public PreviewViewPort getViewPort() {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        return new PreviewViewPort(new Rational(getWidth(), getHeight()), getDisplay() != null ? getDisplay().getRotation() : 0);
    }

    /**
     * Maps view coordinates to the normalized space, in which the upright frame spans -1..1: the
     * frame is scaled to fill the view and centred. Null before the stream starts or layout.
     */
    public FrameOutputTransform getOutputTransform() {
        Size size = stream;
        if (size == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        boolean turned = streamRotation % 180 != 0;
        float frameWidth = turned ? size.getHeight() : size.getWidth();
        float frameHeight = turned ? size.getWidth() : size.getHeight();
        float scale = Math.max(getWidth() / frameWidth, getHeight() / frameHeight);
        float left = (getWidth() - frameWidth * scale) / 2f;
        float top = (getHeight() - frameHeight * scale) / 2f;
        return new FrameOutputTransform(FrameOutputTransform.toNormalized(left, top, frameWidth * scale, frameHeight * scale),
                new Size(getWidth(), getHeight()));
    }
}
