// Stand-in for Compose's MutableState / kotlinx MutableStateFlow under the name the files use.
package unnamed;

public interface StateHolder extends MutableValue {
    /** Sets the value when expected is null or the current value; returns false otherwise. */
    boolean update(Object expected, Object value);
}
