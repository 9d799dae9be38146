// Stand-in for a Compose stroke value: a width and an opacity.
package unnamed;

public final class StrokeValue {
    public final float width;
    public final Opacity opacity;

    public StrokeValue(float width, Opacity opacity) {
        this.width = width;
        this.opacity = opacity;
    }
}
