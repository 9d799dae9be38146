// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public interface pl2 { UnitValue a = UnitValue.INSTANCE; }
