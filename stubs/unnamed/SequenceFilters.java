// Stand-in for Kotlin's filterNotNull predicate.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SequenceFilters implements Function1<Object, Boolean> {
    public static final SequenceFilters DEFAULT = new SequenceFilters();

    @Override
    public Boolean invoke(Object element) {
        return element != null;
    }
}
