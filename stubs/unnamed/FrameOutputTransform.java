// Stands in for CameraX's OutputTransform: a matrix from an output's coordinates to the normalized space (-1..1) the outputs share.
package unnamed;

import android.graphics.Matrix;
import android.util.Size;

public final class FrameOutputTransform {
    public final Matrix matrix;
    public final Size viewPortSize;

    public FrameOutputTransform(Matrix matrix, Size viewPortSize) {
        this.matrix = matrix;
        this.viewPortSize = viewPortSize;
    }

    /** The matrix that maps the rectangle (0, 0, width, height) onto the normalized space. */
    public static Matrix toNormalized(float width, float height) {
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new android.graphics.RectF(0f, 0f, width, height), new android.graphics.RectF(-1f, -1f, 1f, 1f), Matrix.ScaleToFit.FILL);
        return matrix;
    }
}
