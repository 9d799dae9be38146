// Stand-in for androidx.lifecycle.SavedStateHandle (obfuscated name): a is its implementation, g0 its saved-state provider.
package unnamed;

public final class p22 {
    public final p22 a = this;
    public l00 g0;
}
