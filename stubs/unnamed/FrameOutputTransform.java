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

    /** The matrix that maps the rectangle (left, top, left + width, top + height) onto the normalized space. */
    public static Matrix toNormalized(float left, float top, float width, float height) {
        Matrix matrix = new Matrix();
        matrix.setScale(2f / width, 2f / height);
        matrix.postTranslate(-1f - 2f * left / width, -1f - 2f * top / height);
        return matrix;
    }
}
