// Stand-in for the base of Kotlin's collection helper classes (kotlin.collections.CollectionsKt__*).
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CollectionsBase {
    /** Kotlin's forEach. */
    public static void forEachApply(Iterable elements, Function1 action) {
        for (Object element : elements) {
            action.invoke(element);
        }
    }
}
