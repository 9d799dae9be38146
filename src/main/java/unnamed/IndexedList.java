package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

/** Kind 0: a list read as a sequence (Kotlin's asSequence). */
public final class IndexedList implements Sequence<Object> {
    public final int kind;
    public final List list;

    public IndexedList(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return list.iterator();
    }
}
