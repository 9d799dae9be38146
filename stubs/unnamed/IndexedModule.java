// Stand-in for a Dagger module with no parts.
package unnamed;

public final class IndexedModule extends PartsProvider {
    public IndexedModule(int kind) {
        super(kind);
    }
}
