// Stand-in for Compose's LocalContentColor.
package unnamed;

public final class ColorLocals {
    public static final ProvidedKey CONTENT = new ProvidedKey(new ColorValue(0xFF000000L << 32));
}
