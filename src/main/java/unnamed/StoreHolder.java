/*
 * Holds one ValueStore, created with the holder and never replaced.
 */
package unnamed;

public final class StoreHolder {
    public final ValueStore store = new ValueStore();
}
