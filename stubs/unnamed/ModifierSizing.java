// Stand-in for Compose's size modifier; with no layout here the modifier is handed back.
package unnamed;

public final class ModifierSizing {
    public static UiModifier size(UiModifier modifier, float width, float height, int defaults) {
        return modifier;
    }
}
