// Stand-in for androidx.compose.runtime.ProvidedValue.
package unnamed;

public final class ProvidedValue {
    public final ProvidedKey key;
    public final Object value;
    public final boolean isOverride;

    public ProvidedValue(ProvidedKey key, Object value, boolean isOverride) {
        this.key = key;
        this.value = value;
        this.isOverride = isOverride;
    }
}
