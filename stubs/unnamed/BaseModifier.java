// Stand-in for androidx.compose.ui.Modifier (the empty modifier).
package unnamed;

public final class BaseModifier implements UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
