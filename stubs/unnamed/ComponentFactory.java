// Stand-in for Firebase's tracing ComponentFactory wrapper: the named component it builds.
package unnamed;

public final class ComponentFactory {
    public final int kind;
    public final String name;
    public final DependencyNode component;

    public ComponentFactory(int kind, String name, DependencyNode component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
