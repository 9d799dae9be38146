// Stand-in for Kotlin's empty list (see EmptyList).
package unnamed;

import java.util.List;

public final class EmptyValues extends EmptyList { public static final List LIST = INSTANCE; }
