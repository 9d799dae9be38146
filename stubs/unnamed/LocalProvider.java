// Stand-in for Compose's CompositionLocalProvider with several values.
package unnamed;

public final class LocalProvider {
    public static void provideAll(ProvidedValue[] values, ComposableBody content, Composer composer, int changed) {
        ComposeLocalProviders.provideLocalsArray(values, content, composer, changed);
    }
}
