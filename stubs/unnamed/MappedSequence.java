// Stand-in for Kotlin's TransformingSequence under a second name (see TransformingSequence).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappedSequence extends TransformingSequence {
    public MappedSequence(Sequence source, Function1 transform, int kind) {
        super(source, transform, kind);
    }
}
