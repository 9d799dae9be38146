// Stand-in for Compose's CanvasDrawScope: a draw scope over its draw parameters.
package unnamed;

public final class CanvasDrawScope extends DrawScope {
    public final DrawParams drawParams = new DrawParams();
    public final DrawContext drawContext = new DrawContext(drawParams);

    @Override
    public long getSize() {
        return drawParams.size;
    }

    /** Half the size on each axis, packed like the size. */
    public long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
