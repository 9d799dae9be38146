// Stand-in for a Dagger factory of one part.
package unnamed;

public final class ContextBoundFactory extends PartsProvider {
    public ContextBoundFactory(int kind, Object context) {
        super(kind, context);
    }
}
