// Stand-in for Compose's CanvasDrawScope: the draw target and its centre (packed floats).
package unnamed;

public final class CanvasScope {
    public final DrawTarget drawTarget;

    public CanvasScope(DrawTarget drawTarget) {
        this.drawTarget = drawTarget;
    }

    public long getCenter() {
        long size = drawTarget.getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float y = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
