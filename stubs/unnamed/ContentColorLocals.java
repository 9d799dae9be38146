// Stand-in for Compose's LocalContentColor (Color.Unspecified by default).
package unnamed;

public final class ContentColorLocals {
    public static final LocalReader.Local LOCAL = new LocalReader.Local(new ColorHolder(16));
}
