// Stand-in for kotlin.Result's checks (see ResultChecks); also the libraries' settable-future factory.
package unnamed;

public final class Results extends ResultChecks {
    public static SettableResult settable(boolean flag) {
        return new SettableResult();
    }
}
