// Stand-in for Kotlin's TransformingSequence: each value through the transform; kind 1 drops null
// results (mapNotNull, filterNotNull with the identity).
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class TransformingSequence implements Sequence<Object> {
    public final Sequence source;
    public final Function1 transform;
    public final int kind;

    public TransformingSequence(Sequence source, Function1 transform, int kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return (kind == 1 ? SequencesKt.mapNotNull(source, transform) : SequencesKt.map(source, transform)).iterator();
    }
}
