/*
 * Builds a read-only list from varargs. No elements gives the shared empty list and one gives a
 * singleton list. More gives an unmodifiable view backed by the array, so later writes to the
 * array show through.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListUtils2 {
    public static List of(Object... elements) {
        int length = elements.length;
        if (length == 0) {
            return Collections.EMPTY_LIST;
        }
        if (length != 1) {
            return Collections.unmodifiableList(Arrays.asList(elements));
        }
        return Collections.singletonList(elements[0]);
    }
}
