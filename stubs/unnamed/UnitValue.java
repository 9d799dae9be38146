// Stand-in for kotlin.Unit under the names the files use; every name hands out kotlin.Unit itself.
package unnamed;

public class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit VALUE = INSTANCE;
}
