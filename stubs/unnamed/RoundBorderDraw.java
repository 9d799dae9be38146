// Stand-in for Compose's rounded border draw: a round rectangle stroked or filled with the brush.
package unnamed;

public final class RoundBorderDraw implements EventDispatcher {
    public final boolean fill;
    public final Brush brush;
    public final long radius;
    public final float halfWidth;
    public final float width;
    public final long offset;
    public final long size;
    public final StrokeStyle stroke;

    public RoundBorderDraw(boolean fill, Brush brush, long radius, float halfWidth, float width, long offset, long size,
            StrokeStyle stroke) {
        this.fill = fill;
        this.brush = brush;
        this.radius = radius;
        this.halfWidth = halfWidth;
        this.width = width;
        this.offset = offset;
        this.size = size;
        this.stroke = stroke;
    }

    /**
     * Records itself in the scope's drawn list, where Compose would draw the round rectangle.
     */
    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawn.add(this);
        return VoidResult.INSTANCE;
    }
}
