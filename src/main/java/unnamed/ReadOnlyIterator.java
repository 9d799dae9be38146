/*
 * Iterates, without removal, over a source chosen by the constructor: an indexed accessor, an
 * object array, or another iterator capped at a count. hasNext and next switch on kind. For kinds
 * 0 and 1, position is the next index. For kind 2, it is the number of elements still allowed.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator, MutableIterableMarker {
  // 0: indexed accessor, 1: array, 2: limited count of another iterator
  public final int kind;

  public int position;

  public final Object source;

  public ReadOnlyIterator(IndexedValues values) {
    this.kind = 2;
    this.source = values.values.iterator();
    // startIndex acts as a limit here. With startIndex 2 over a five-element list, hasNext turns
    // false after two elements.
    this.position = values.startIndex;
  }

  public ReadOnlyIterator(IndexedAccessor source) {
    this.kind = 0;
    this.source = source;
  }

  public ReadOnlyIterator(Object[] source) {
    this.kind = 1;
    this.source = source;
  }

  @Override
  public final boolean hasNext() {
    switch (kind) {
      case 0:
        return position < ((IndexedAccessor) source).getSize();
      case 1:
        return position < ((Object[]) source).length;
      default:
        // A kind-2 iterator stops when either the cap reaches zero or the wrapped iterator runs
        // out.
        return position > 0 && ((Iterator) source).hasNext();
    }
  }

  @Override
  public final Object next() {
    switch (kind) {
      case 0:
        // An out-of-range call does not read the accessor; it goes to Failures.noSuchElement
        // instead.
        if (hasNext()) {
          return ((IndexedAccessor) source).get(position++);
        }
        Failures.noSuchElement();
        return null;
      case 1:
        try {
          // The index is advanced before the read. On overflow it is stepped back, so position
          // stays at the array length and NoSuchElementException is thrown.
          return ((Object[]) source)[position++];
        } catch (ArrayIndexOutOfBoundsException e) {
          position--;
          throw new NoSuchElementException(e.getMessage());
        }
      default:
        // The remaining count drops before delegating, so each kind-2 element uses up one unit of
        // the cap.
        if (position != 0) {
          position--;
          return ((Iterator) source).next();
        }
        Failures.noSuchElement();
        return null;
    }
  }

  @Override
  public final void remove() {
    switch (this.kind) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      case 1:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
