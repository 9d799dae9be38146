// Stand-in for the Dep key of Firebase's CycleDetector: an interface and whether it is a set.
package unnamed;

public final class ProviderKey {
    public final Dependency dependency;
    public final boolean set;

    public ProviderKey(Dependency dependency, boolean set) {
        this.dependency = dependency;
        this.set = set;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProviderKey && ((ProviderKey) other).dependency.equals(dependency) && ((ProviderKey) other).set == set;
    }

    @Override
    public int hashCode() {
        return dependency.hashCode() * 31 + (set ? 1 : 0);
    }
}
