// Stand-in for Guava's ImmutableList; hands on to it.
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.Collection;

public final class FrozenList extends AbstractList<Object> {
    public final ImmutableList<Object> list;

    public FrozenList(ImmutableList<Object> list) {
        this.list = list;
    }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(ImmutableList.copyOf(items));
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
