// Stand-in for Firebase's Dependency: the interface a component asks for, its injection kind
// (0 direct) and mode (2 set).
package unnamed;

public final class DependencyRequest {
    public final Dependency dependency;
    public final int mode;
    public final int kind;

    public DependencyRequest(Dependency dependency, int mode, int kind) {
        this.dependency = dependency;
        this.mode = mode;
        this.kind = kind;
    }
}
