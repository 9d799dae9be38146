// Stand-in for androidx.compose.ui.text.TextStyle.
package unnamed;

/**
 * Holds no style attributes, unlike Compose's TextStyle.
 */
public final class TextStyleValue {
    public static final TextStyleValue DEFAULT = new TextStyleValue();
}
