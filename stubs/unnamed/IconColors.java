// Stand-in for an icon's colours (ARGB packed as longs).
package unnamed;

public final class IconColors {
    public final long primary;
    public final long accent;

    public IconColors(long primary, long accent) {
        this.primary = primary;
        this.accent = accent;
    }
}
