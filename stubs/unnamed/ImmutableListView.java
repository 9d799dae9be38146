// Stand-in for Guava's RegularImmutableList: a read-only list over the first size elements of an array.
package unnamed;

import java.util.AbstractList;

public final class ImmutableListView extends AbstractList<Object> {
    public final Object[] elements;
    public final int size;

    public ImmutableListView(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public static ImmutableListView construct(int size, Object[] elements) {
        return new ImmutableListView(elements, size);
    }

    @Override
    public Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, size);
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(super.listIterator(index));
    }
}
