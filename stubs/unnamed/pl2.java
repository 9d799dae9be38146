// Stand-in for kotlin.Unit (see UnitValue).
package unnamed;

public final class pl2 extends UnitValue { public static final kotlin.Unit a = INSTANCE; }
