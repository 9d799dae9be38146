// Stand-in for Kotlin's lazy(mode, initializer).
package unnamed;

public final class Lazies {
    public static LazyValue create(SyncMode mode, NoArgFunction initializer) {
        return new LazyValue(initializer);
    }
}
