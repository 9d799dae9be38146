// Stand-in for Kotlin's FilteringSequence: kind 1 keeps the elements the predicate accepts, kind 0 those it rejects.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FilteringSequence implements Sequence<Object> {
    public final Sequence<Object> source;
    public final Function1 predicate;
    public final int kind;

    public FilteringSequence(Sequence source, Object predicate, int kind) {
        this.source = source;
        this.predicate = (Function1) predicate;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        Function1<Object, Boolean> test = (Function1<Object, Boolean>) predicate;
        return (kind == 1 ? SequencesKt.filter(source, test) : SequencesKt.filterNot(source, test)).iterator();
    }
}
