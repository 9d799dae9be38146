/*
 * Adapts an ArrayList to MutableListBase. Each indexed call is checked by IndexChecks against this
 * wrapper's size before reaching the list. Iterators are ListWrapperIterator instances starting at
 * 0 or at the given index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ListWrapper extends MutableListBase {

    public final ArrayList list;

    public ListWrapper(ArrayList arrayList) {
        super(0);
        this.list = arrayList;
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final void add(int i, Object obj) {
        // Insert uses the position check, so i may equal size and append. get, set and removeAt
        // use the element check, which needs an existing index.
        this.list.add(IndexChecks.checkPositionIndex(i, this), obj);
    }

    @Override
    public final Object removeAt(int i) {
        return this.list.remove(IndexChecks.checkElementIndex(i, this));
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final Object get(int i) {
        return this.list.get(IndexChecks.checkElementIndex(i, this));
    }

    @Override
    public final Iterator iterator() {
        return new ListWrapperIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ListWrapperIterator(this, 0);
    }

    @Override
    public final Object set(int i, Object obj) {
        return this.list.set(IndexChecks.checkElementIndex(i, this), obj);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ListWrapperIterator(this, i);
    }
}
