// Stand-in for a Compose stroke value (under its renamed name): a width and an opacity.
package unnamed;

public final class setStroke {
    public final float width;
    public final Opacity opacity;

    public setStroke(float width, Opacity opacity) {
        this.width = width;
        this.opacity = opacity;
    }
}
