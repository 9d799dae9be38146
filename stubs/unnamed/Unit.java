// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public final class Unit extends UnitValue {}
