// Stand-in for Kotlin's sequence helpers (kotlin.sequences) under the names the files use; each hands
// on to kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    /** Each value of the source through the function (Kotlin's map). */
    public static ValueSequence generate(Sequence source, Function1 function) {
        return new ValueSequence(SequencesKt.map(source, function));
    }

    public static MappedSequence map(Sequence source, Function1 function) {
        return new MappedSequence(source, function, 0);
    }

    public static Sequence take(Sequence source, int n) {
        return SequencesKt.take(source, n);
    }

    public static List toList(Sequence source) {
        return SequencesKt.toList(source);
    }

    /** Each value of the source through the function, nulls dropped (Kotlin's mapNotNull). */
    public static FilteredSequence mapNotNull(Sequence source, Function1 function) {
        return new FilteredSequence(SequencesKt.mapNotNull(source, function));
    }
}
