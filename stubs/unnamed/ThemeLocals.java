// Stand-in for a Compose theme's colors local (black content by default).
package unnamed;

public final class ThemeLocals {
    public static final LocalReader.Local LOCAL = new LocalReader.Local(new ThemeColors(0xFF00000000000000L));
}
