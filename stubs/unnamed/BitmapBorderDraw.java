// Stand-in for Compose's cached-bitmap border draw: draws the bitmap at the bounds' origin.
package unnamed;

public final class BitmapBorderDraw implements EventDispatcher {
    public final RectBounds bounds;
    public final ValueHolder bitmap;
    public final long size;
    public final TintFilter tint;
    public final int kind;

    public BitmapBorderDraw(RectBounds bounds, ValueHolder bitmap, long size, TintFilter tint, int kind) {
        this.bounds = bounds;
        this.bitmap = bitmap;
        this.size = size;
        this.tint = tint;
        this.kind = kind;
    }

    /**
     * Only records the bitmap; Compose draws it, translated and tinted.
     */
    @Override
    public Object invoke(Object scope) {
        ((DrawScope) scope).drawn.add(bitmap.getValue());
        return VoidResult.INSTANCE;
    }
}
