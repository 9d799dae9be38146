// Stand-in for Compose's AndroidCanvas over android.graphics.Canvas.
package unnamed;

import android.graphics.Canvas;

public final class CanvasHolder extends DrawCanvas {
    public Canvas canvas = Canvases.EMPTY_CANVAS;

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }
}
