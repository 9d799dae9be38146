// Stand-in for Compose's materializeModifier; composed modifiers do not occur here.
package unnamed;

public final class ModifierMaterializer {
    public static UiModifier materialize(Composer composer, UiModifier modifier) {
        return modifier;
    }
}
