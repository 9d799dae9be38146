/*
 * An immutable pair whose name and value alias first and second; equality, hash and text use only
 * first and second, so either reading compares the same.
 */
package unnamed;

import java.util.Objects;

/** A pair read both as first/second and as name/value (a cookie or query parameter). */
public final class Cookie {
    public final Object first;
    public final Object second;
    public final Object name;
    public final Object value;

    public Cookie(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.name = first;
        this.value = second;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes null parts equal only to null parts.
        return other instanceof Cookie && Objects.equals(first, ((Cookie) other).first)
                && Objects.equals(second, ((Cookie) other).second);
    }

    @Override
    public int hashCode() {
        // Null parts hash to 0; for example, part hashes 1 and 2 give 1*31+2 = 33.
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
