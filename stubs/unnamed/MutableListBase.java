// Stand-in for kotlin.collections.AbstractMutableList: a java.util.AbstractList whose remove(int) is removeAt.
package unnamed;

import java.util.AbstractList;

public abstract class MutableListBase extends AbstractList {
    public MutableListBase(int kind) {}

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
