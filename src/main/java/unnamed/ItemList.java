package unnamed;

/** Compose's MutableVector as the animation clock reads it: elements and a size. */
public final class ItemList {
    public Object[] elements = new Object[16];
    public int size;
}
