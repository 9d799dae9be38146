// Stand-in for Kotlin's collection helpers (kotlin.collections) under the name the files use.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionUtils {
    public static List asList(Object[] array) {
        return Arrays.asList(array);
    }
}
