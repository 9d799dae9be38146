// Stand-in for Kotlin's empty list (kotlin.collections.EmptyList) under the names the files use; it is kotlin-stdlib's own.
package unnamed;

import java.util.List;

public class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
