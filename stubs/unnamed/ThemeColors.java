// Stand-in for a Compose theme's colors as a composition local.
package unnamed;

public final class ThemeColors {
    public final long color;

    public ThemeColors(long color) {
        this.color = color;
    }
}
