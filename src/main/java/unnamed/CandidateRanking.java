package unnamed;

import java.util.Collections;
import java.util.Set;

/** Read by the speech helper before ranking but not used by it. */
public final class CandidateRanking {
    public static final Set keys = Collections.emptySet();
}
