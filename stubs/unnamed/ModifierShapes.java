// Stand-in for Compose's clip modifier; with no drawing here the modifier is handed back.
package unnamed;

public final class ModifierShapes {
    public static UiModifier withShape(UiModifier modifier, OutlineShape shape) {
        return modifier;
    }
}
