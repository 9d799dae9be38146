// Stand-in for Guava's immediate future (already completed with its value).
package unnamed;

public final class ImmediateResult extends SettableResult {
    public ImmediateResult(Object value) {
        set(value);
    }
}
