package unnamed;

/** An axis-aligned rectangle in preview pixels: a barcode's box or the scan window. */
public class Box {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Box(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Zero for an empty or inverted box. */
    public final float area() {
        float width = right - left;
        float height = bottom - top;
        return width > 0f && height > 0f ? width * height : 0f;
    }
}
