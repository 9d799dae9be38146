// Stand-in for Compose's CompositionLocalMap as a node stores it.
package unnamed;

public final class LocalsMap {
    public final PersistentMap locals;

    public LocalsMap(PersistentMap locals) {
        this.locals = locals;
    }
}
