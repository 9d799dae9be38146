// Stand-in for Kotlin's collection helpers plus (A), toList (F) and toMutableSet (I).
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class jy {
    public static List A(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static List F(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set I(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }
}
