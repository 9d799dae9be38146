// Stand-in for Compose's DrawTransform: the transform is kept in an android.graphics.Matrix.
package unnamed;

import android.graphics.Matrix;

public class DrawCanvas {
    public final Matrix matrix = new Matrix();

    public void translate(float left, float top) {
        matrix.preTranslate(left, top);
    }

    public void scale(float scale) {
        matrix.preScale(scale, scale);
    }

    public void scale(float scaleX, float scaleY) {
        matrix.preScale(scaleX, scaleY);
    }

    public void rotate(float degrees, float unused) {
        matrix.preRotate(degrees);
    }
}
