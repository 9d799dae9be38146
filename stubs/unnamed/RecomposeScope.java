// Stand-in for Compose's RecomposeScope: the call to run again.
package unnamed;

public final class RecomposeScope {
    public TwoArgFunction block;
}
