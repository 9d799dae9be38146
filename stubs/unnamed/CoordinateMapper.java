// Stands in for CameraX's CoordinateTransform: maps one output's coordinates into another's through the shared normalized space.
package unnamed;

import android.graphics.Matrix;

public final class CoordinateMapper {
    public final Matrix matrix;

    public CoordinateMapper(FrameOutputTransform source, FrameOutputTransform target) {
        Matrix inverse = new Matrix();
        if (!target.matrix.invert(inverse)) {
            throw new IllegalStateException("The target transform can't be inverted");
        }
        matrix = new Matrix(source.matrix);
        matrix.postConcat(inverse);
    }
}
