// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public interface VoidResult { UnitValue INSTANCE = UnitValue.INSTANCE; }
