/*
 * Iterates a FilteredSequence by passing hasNext and next straight to the sequence's iterator.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredIterator implements Iterator<Object> {
    public final Iterator<Object> delegate;

    public FilteredIterator(FilteredSequence sequence) {
        // The iterator is taken once, so each FilteredIterator walks the sequence from its start.
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
