// Stand-in for a Dagger factory of three parts.
package unnamed;

public final class ComposedFactory extends PartsProvider {
    public ComposedFactory(Object first, Object second, Object third, int kind) {
        super(kind, first, second, third);
    }
}
