// Stand-in for the list iterator of Kotlin's mutable lists; it walks the wrapped ArrayList through its own iterator.
package unnamed;

import com.google.common.collect.ForwardingListIterator;
import java.util.ListIterator;

public final class ListWrapperIterator extends ForwardingListIterator {
    private final ListIterator iterator;

    public ListWrapperIterator(ListWrapper wrapper, int index) {
        iterator = wrapper.list.listIterator(index);
    }

    @Override
    protected ListIterator delegate() {
        return iterator;
    }
}
