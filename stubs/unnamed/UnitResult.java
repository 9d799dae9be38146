// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public final class UnitResult extends UnitValue {}
