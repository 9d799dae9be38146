// Stand-in for Guava's UnmodifiableListIterator over a list's iterator.
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.ListIterator;

public final class ReadOnlyListIterator extends UnmodifiableListIterator<Object> {
    public final ListIterator<Object> delegate;

    public ReadOnlyListIterator(ListIterator<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public Object previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }
}
