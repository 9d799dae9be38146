// Stand-in for Compose's CanvasDrawScope.DrawParams: density, direction, canvas and size.
package unnamed;

public final class DrawParams {
    public Density density = new Density(1f, 1f);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawCanvas canvas = new CanvasHolder();
    public long size;
}
