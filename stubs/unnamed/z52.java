// Stand-in for Kotlin's Set.plus(Iterable).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class z52 {
    public static LinkedHashSet c(Object set, Iterable elements) {
        return (LinkedHashSet) SetsKt.plus((Set) set, elements);
    }
}
