// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public final class VoidResult extends UnitValue {}
