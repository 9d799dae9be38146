// Stand-in for Compose's MutableState / kotlinx MutableStateFlow under the name the files use.
package unnamed;

public interface StateHolder extends MutableValue {
    /** ConfigProvider's ordered set (first, last, entries), read under this name as a shared cell. */
    StateCell state = new StateCell(new StateValue(Unset.UNSET, Unset.UNSET, PersistentMap.EMPTY));

    /** Sets the value when expected is null or the current value; returns false otherwise. */
    boolean update(Object expected, Object value);
}
