/*
 * A read-only, random-access view of the index range [i, i2) of another ReadOnlyList; each get
 * shifts the index by offset and reads the backing list. Taking a sublist of a view builds a new
 * view directly on the backing list.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {

    public final ReadOnlyList list;
    public final int offset;
    public final int size;

    public SubList(ReadOnlyList list, int i, int i2) {
        super(0);
        this.list = list;
        this.offset = i;
        // The range is checked against the backing list's size before the view's size is fixed at
        // i2 − i.
        RangeChecks.checkRange(i, i2, list.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int size = this.size;
        // Bounds are checked against the view's own size, not the backing list's.
        if (i < 0 || i >= size) {
            Errors.indexOutOfBounds(TextUtil.format(i, size, "index: ", ", size: "));
            return null;
        }
        return this.list.get(i + this.offset);
    }

    @Override
    public final List subList(int i, int i2) {
        RangeChecks.checkRange(i, i2, this.size);
        int i3 = this.offset;
        // The offsets are added so nested views never chain; e.g. at offset 3, subList(1, 4)
        // covers backing indexes 4 to 7.
        return new SubList(this.list, i + i3, i3 + i2);
    }
}
