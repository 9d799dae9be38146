/*
 * Wraps a source sequence and hands out the source's iterator unchanged, without mapping or
 * filtering items itself.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** The sequence mapNotNull returns (Kotlin's TransformingSequence then filterNotNull). */
public final class FilteredSequence implements Sequence<Object> {
    public final Sequence<Object> source;

    public FilteredSequence(Sequence<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // Each call asks the source again, so any filtering depends on the source.
        return source.iterator();
    }
}
