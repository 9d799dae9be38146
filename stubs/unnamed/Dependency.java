// Stand-in for Firebase's Qualified: a component interface, equal by class.
package unnamed;

public final class Dependency {
    public final Class type;

    public Dependency(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dependency && ((Dependency) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
