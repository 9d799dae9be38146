/*
 * An untyped pair; KeyComparator fills it with a cookie's trimmed name and value.
 */
package unnamed;

public final class NameValue {
    public final Object name;
    public final Object value;

    public NameValue(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}
