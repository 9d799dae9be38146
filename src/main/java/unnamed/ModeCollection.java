/*
 * Base for read-only collections whose subclasses supply size, iteration and array filling. Every
 * mutator throws UnsupportedOperationException whatever the kind. The kind only picks which hooks
 * toArray uses: kind 0 uses getBackingArrayAlt, getEndIndex and fillArray, and any other kind uses
 * getBackingArray, getEndIndexAlt and fillArrayAlt. toArray() passes a shared empty array, so a
 * non-empty collection gets a new array sized to it.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ModeCollection
        extends AbstractCollection
        implements Serializable {
    /**
     * These are the empty arrays that toArray() passes in. An empty collection gets the same
     * shared array back as its result.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Object[] EMPTY_ARRAY_REVERSE = new Object[0];

    /**
     * Set at construction. 0 selects the first set of toArray hooks, and any other value selects
     * the second.
     */
    public final int kind;

    public ModeCollection(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Subclasses copy their elements into target starting at index 0. toArray only calls this once
     * target is at least size() long.
     */
    public abstract int fillArray(Object[] target);

    public abstract int fillArrayAlt(Object[] target);

    /**
     * The default null makes toArray allocate a new array and fill it. A subclass that returns an
     * array here must also override getStartIndex and the matching end-index method, because both
     * throw by default.
     */
    public Object[] getBackingArray() {
        return null;
    }

    public int getEndIndex() {
        throw new UnsupportedOperationException();
    }

    public int getEndIndexAlt() {
        throw new UnsupportedOperationException();
    }

    public int getStartIndex() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Object[] getBackingArrayAlt() {
        return null;
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builds the spliterator from this collection with a fixed set of characteristic flags, the
     * same for every kind.
     */
    @Override
    public final Spliterator spliterator() {
        switch (kind) {
            case 0:
                return Spliterators.spliterator(this, 1296);
            default:
                return Spliterators.spliterator(this, 1296);
        }
    }

    /**
     * Follows the Collection.toArray contract. A target with enough room is filled in place, and a
     * longer one gets null just after the last element: size 3 into length 5 sets index 3 to null.
     * A short target is replaced either by a copy of the subclass's backing range or by a new
     * array of the target's component type and exact size.
     */
    @Override
    public final Object[] toArray(Object[] target) {
        switch (kind) {
            case 0:
                // A null target fails here with a NullPointerException before any work is done.
                target.getClass();
                int size = size();
                int length = target.length;
                if (length < size) {
                    Object[] alt = getBackingArrayAlt();
                    if (alt != null) {
                        return Arrays.copyOfRange(alt, getStartIndex(), getEndIndex(), target.getClass());
                    }
                    if (length != 0) {
                        // Shrinking to length 0 first keeps the component type but drops the old
                        // elements before the array grows to size.
                        target = Arrays.copyOf(target, 0);
                    }
                    target = Arrays.copyOf(target, size);
                } else if (length > size) {
                    target[size] = null;
                }
                fillArray(target);
                return target;
            default:
                target.getClass();
                int size2 = size();
                int length2 = target.length;
                if (length2 < size2) {
                    Object[] backing = getBackingArray();
                    if (backing != null) {
                        return Arrays.copyOfRange(backing, getStartIndex(), getEndIndexAlt(), target.getClass());
                    }
                    if (length2 != 0) {
                        target = Arrays.copyOf(target, 0);
                    }
                    target = Arrays.copyOf(target, size2);
                } else if (length2 > size2) {
                    target[size2] = null;
                }
                fillArrayAlt(target);
                return target;
        }
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return toArray(EMPTY_ARRAY);
            default:
                return toArray(EMPTY_ARRAY_REVERSE);
        }
    }
}
