// Stand-in for Compose's border cache: the path, bitmap, canvas and draw scope reused across draws.
package unnamed;

public final class DrawCache {
    public GraphicsPath path;
    public BitmapHolder bitmap;
    public CanvasHolder canvas;
    public CanvasDrawScope drawScope;
}
