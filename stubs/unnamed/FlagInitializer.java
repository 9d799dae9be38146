// Stand-in for Google Analytics' flag set supplier, read before a flag.
package unnamed;

public final class FlagInitializer {
    public static final FlagInitializer INSTANCE = new FlagInitializer();

    public FlagRegistry get() {
        return FlagRegistry.REGISTRY;
    }
}
