/*
 * Iterates over a trie of 32-slot arrays, keeping in stack the node at each level on the path from
 * the root to the leaf for the current index. next and previous move the index, refill only the
 * lower path levels that the move changed, and read the element from the leaf at index & 31.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {

    public Object[] stack;
    public int height;
    public boolean atEnd;

    /**
     * When the first two ints are equal, the iterator starts at the end and the path is filled for
     * the preceding position, so previous can read it directly.
     */
    public PersistentVectorIterator(Object[] objArr, int i, int i2, int i3) {
        super(i, i2);
        int endOffset;
        this.height = i3;
        this.stack = new Object[i3];
        if (i == i2) {
            endOffset = 1;
        } else {
            endOffset = 0;
        }
        this.atEnd = endOffset != 0;
        this.stack[0] = objArr;
        fillPath(i - endOffset, 1);
    }

    public final Object currentElement() {
        // The low 5 bits select the slot in the leaf; for example, index 70 reads slot 6.
        int i = this.index & 31;
        Object obj = this.stack[this.height - 1];
        obj.getClass();
        return ((Object[]) obj)[i];
    }

    public final void fillPath(int i, int i2) {
        // Shift for the index segment that picks the child at level i2; it drops by 5 at each
        // level down.
        int i3 = (this.height - i2) * 5;
        while (i2 < this.height) {
            Object[] objArr = this.stack;
            Object parent = objArr[i2 - 1];
            parent.getClass();
            objArr[i2] = ((Object[]) parent)[TrieIndex.segment(i, i3)];
            i3 -= 5;
            i2++;
        }
    }

    public final void rebuildPath(int i) {
        int i2 = 0;
        // Counts the trailing 5-bit segments of the index that equal i: 0 after a step forward
        // signals a carry, and 31 after a step back a borrow. For example, index 32 after next has
        // one zero segment, so only the leaf level is refilled.
        while (TrieIndex.segment(this.index, i2) == i) {
            i2 += 5;
        }
        if (i2 > 0) {
            int i3 = this.height - 1 - (i2 / 5);
            fillPath(this.index, i3 + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object currentElement = currentElement();
            this.index++;
            // Reaching size sets atEnd without refreshing the path, so the leaf still holds the
            // last element for a following previous.
            if (this.index == this.size) {
                this.atEnd = true;
            } else {
                rebuildPath(0);
            }
            return currentElement;
        }
        Exceptions.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            this.index--;
            // Coming back from the end, the path already points at the last element, so no rebuild
            // is needed.
            if (this.atEnd) {
                this.atEnd = false;
                return currentElement();
            }
            rebuildPath(31);
            return currentElement();
        }
        Exceptions.noSuchElement();
        return null;
    }
}
