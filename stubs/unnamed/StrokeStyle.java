// Stand-in for Compose's Stroke draw style: width, miter, cap, join (and the defaults mask).
package unnamed;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final int defaults;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.defaults = defaults;
    }

    public float getWidth() {
        return width;
    }
}
