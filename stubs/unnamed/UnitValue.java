// Stand-in for kotlin.Unit under the names the files use: one value, typed as each of them (they are used as return and variable types).
package unnamed;

public final class UnitValue implements Unit, UnitResult, VoidResult {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue VALUE = INSTANCE;

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
