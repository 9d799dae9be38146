// Stand-in for a keyed payload.
package unnamed;

public final class KeyedItem {
    public final LayoutChild key;
    public final Object payload;

    public KeyedItem(LayoutChild key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
