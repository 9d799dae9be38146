// Stand-in for androidx.compose.runtime.CompositionLocal: provides builds a ProvidedValue.
package unnamed;

public class ProvidedKey {
    public final Object defaultValue;

    public ProvidedKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }

    /** The holder of the provided value; the previous one is kept when it holds the same value. */
    public LocalValue resolve(ProvidedValue provided, LocalValue previous) {
        LocalValue next = new LocalValue(provided.value);
        return next.equals(previous) ? previous : next;
    }
}
