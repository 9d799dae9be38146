// Stand-in for Compose's DrawContext: the transform, size and canvas of a CanvasDrawScope.
package unnamed;

public final class DrawContext {
    public final DrawParams params;
    public Object transform;

    public DrawContext(DrawParams params) {
        this.params = params;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public CanvasHolder getCanvas() {
        return (CanvasHolder) params.canvas;
    }
}
