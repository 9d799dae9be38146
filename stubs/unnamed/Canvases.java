// Stand-in for Compose's shared empty canvas.
package unnamed;

import android.graphics.Canvas;

public final class Canvases {
    public static final Canvas EMPTY_CANVAS = new Canvas();

    private Canvases() {
    }
}
