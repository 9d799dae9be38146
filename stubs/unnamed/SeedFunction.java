// Stand-in for the source sequence of a Kotlin sequence chain; kind 2 is the lines of a string
// (lineSequence).
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public class SeedFunction implements Sequence<Object> {
    public final int kind;
    public final Object value;

    public SeedFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator) StringsKt.lineSequence((CharSequence) value).iterator();
    }
}
