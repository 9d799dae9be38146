package unnamed;

import java.util.Collections;
import java.util.List;

/** The page's biasing strings as a read-only list, so the pending request keeps them as they were sent. */
public final class BiasingStrings {
    public static List<String> freeze(List<String> strings) {
        return strings.isEmpty() ? EmptyValues.LIST : Collections.unmodifiableList(strings);
    }
}
