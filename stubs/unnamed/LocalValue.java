// Stand-in for Compose's ValueHolder of a composition local.
package unnamed;

public final class LocalValue {
    public final Object value;

    public LocalValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocalValue && java.util.Objects.equals(value, ((LocalValue) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
