// Stand-in for Guava's ImmutableSet (its array-backed internals are package-private there).
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public abstract class ImmutableSetBase extends AbstractSet<Object> {
    public abstract int copyInto(Object[] dst);

    public abstract Object[] internalArray();

    public abstract int internalArrayEnd();

    public abstract int internalOffset();

    public abstract boolean isPartialView();

    public abstract ImmutableListView asImmutableList();

    public abstract ReadOnlyListIterator listIterator();

    public ImmutableListView asList() {
        return asImmutableList();
    }

    @Override
    public Iterator<Object> iterator() {
        return listIterator();
    }
}
