package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/** Static utility methods for mutable collections. */
public abstract class CollectionUtils2 extends CollectionsBase {
  /** Adds all elements in {@code iterable} to {@code c}. */
  public static <T> void addAllTo(
      Iterable<? extends T> iterable, AbstractCollection<? super T> c) {
    // A Collection is added in one addAll call; other iterables are added one element at a time.
    if (iterable instanceof Collection) {
      c.addAll((Collection<? extends T>) iterable);
    } else {
      for (T element : iterable) {
        c.add(element);
      }
    }
  }

  /**
   * Like {@link List#removeIf} removes elements for which {@code dropper}
   * returns {@code true}; preserves original order of not removed elements.
   */
  public static <T> void removeIf(List<T> list, EventDispatcher dropper) {
    // Random-access lists are compacted in place and then trimmed from the end, which avoids
    // shifting elements on each removal.
    if (list instanceof RandomAccess) {
      int last = list.size() - 1;
      int newSize = 0;
      if (last >= 0) {
        // Moves every kept element to the front, in order.
        for (int i = 0; ; i++) {
          T element = list.get(i);
          if (!(Boolean) dropper.dispatch(element)) {
            if (newSize != i) {
              list.set(newSize, element);
            }
            newSize++;
          }
          // The exit test is at the bottom, so i never passes last; an empty list skips the loop.
          if (i == last) {
            break;
          }
        }
      }
      if (newSize < list.size()) {
        // Removes from the tail so the lower indices stay valid.
        for (int k = list.size() - 1; k >= newSize; k--) {
          list.remove(k);
        }
      }
    } else {
      // A read-only list may not be changed through its iterator.
      if (list instanceof MutableIterableMarker && !(list instanceof WritableMarker)) {
        TypeChecks.throwCast(list, "kotlin.collections.MutableIterable");
        throw null;
      }
      Iterator<T> iterator = list.iterator();
      while (iterator.hasNext()) {
        T element = iterator.next();
        // dropper must return a Boolean; a null result throws on unboxing.
        if ((Boolean) dropper.dispatch(element)) {
          iterator.remove();
        }
      }
    }
  }
}
