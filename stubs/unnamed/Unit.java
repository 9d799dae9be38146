// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public interface Unit { UnitValue INSTANCE = UnitValue.INSTANCE; }
