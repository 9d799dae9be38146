// Stand-in for a Dagger factory of two parts.
package unnamed;

public final class CombinedFactory extends PartsProvider {
    public CombinedFactory(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
