// Stand-in for the libraries' handle of one item (an item and its owner).
package unnamed;

public class ItemHandle {
    public final Object item;
    public final Object owner;

    public ItemHandle(Object item, Object owner) {
        this.item = item;
        this.owner = owner;
    }
}
