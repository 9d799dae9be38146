/*
 * Value type naming an encoding, compared by name alone.
 */
package unnamed;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // A null name goes to Failures.throwNull. The throw null after it ends the constructor
        // even if that call returns, so name is never left null.
        if (str == null) {
            Failures.throwNull("name is null");
            throw null;
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on name, like equals, so the XOR with 1000003 keeps the two
        // consistent.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
