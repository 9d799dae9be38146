// Stand-in for Compose's LocalTextStyle as it is read.
package unnamed;

public final class StyleLocals {
    public static final LocalReader.Local CURRENT = new LocalReader.Local(TextStyleValue.DEFAULT);
}
