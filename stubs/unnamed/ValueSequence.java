// Stand-in for Kotlin's Sequence as SequenceOps returns it; hands on to a kotlin-stdlib sequence.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public class ValueSequence implements Sequence<Object> {
    public final Sequence source;

    public ValueSequence(Sequence source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
