// Stand-in for Compose's DrawContext: the canvas, its size (packed floats) and the transform to apply.
package unnamed;

import android.graphics.Canvas;

public final class DrawTarget {
    public final Canvas canvas;
    public final Object transform;
    public long size;

    public DrawTarget(Canvas canvas, Object transform, long size) {
        this.canvas = canvas;
        this.transform = transform;
        this.size = size;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }
}
