// Stand-in for Kotlin's TransformingSequence: each element of the source through the transform.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class MappedSequence implements Sequence<Object> {
    public final Object source;
    public final Function1 transform;
    public final int kind;

    /** The source is a Sequence or an Iterable. */
    public MappedSequence(Object source, Object transform, int kind) {
        this.source = source;
        this.transform = (Function1) transform;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        Sequence<Object> elements = source instanceof Sequence ? (Sequence<Object>) source : kotlin.collections.CollectionsKt.asSequence((Iterable<Object>) source);
        return SequencesKt.map(elements, transform).iterator();
    }
}
