// Stands in for CameraX's ViewPort: the visible area the use cases of a group share.
package unnamed;

import android.util.Rational;

public final class PreviewViewPort {
    public final Rational aspectRatio;
    public final int rotation;

    public PreviewViewPort(Rational aspectRatio, int rotation) {
        this.aspectRatio = aspectRatio;
        this.rotation = rotation;
    }
}
