// Stand-in for Firebase's DependencyCycleException.
package unnamed;

public final class GraphException extends IllegalArgumentException {
    public final int kind;

    public GraphException(int kind, String message) {
        super(message);
        this.kind = kind;
    }
}
