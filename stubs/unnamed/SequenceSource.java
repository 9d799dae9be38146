// Stand-in for Kotlin's sequence sources (kind 2: the lines of a string).
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class SequenceSource implements Sequence<Object> {
    public final int kind;
    public final Object value;

    public SequenceSource(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Iterator<Object> iterator() {
        return ((Sequence<Object>) (Sequence<?>) StringsKt.lineSequence((CharSequence) value)).iterator();
    }
}
