// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public interface UnitResult { UnitValue INSTANCE = UnitValue.INSTANCE; }
