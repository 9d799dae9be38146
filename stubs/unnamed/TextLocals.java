// Stand-in for Compose's LocalTextStyle as it is provided.
package unnamed;

public final class TextLocals {
    public static final ProvidedKey STYLE = new ProvidedKey(TextStyleValue.DEFAULT);
}
