// Stand-in for Compose's rectangle border draw: a rectangle at an offset and size, stroked or filled.
package unnamed;

public final class RectBorderDraw implements EventDispatcher {
    public final Brush brush;
    public final long offset;
    public final long size;
    public final Object style;

    public RectBorderDraw(Brush brush, long offset, long size, Object style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawn.add(this);
        return VoidResult.INSTANCE;
    }
}
