// Stand-in for a renamed library holder of a provider (b).
package unnamed;

public final class lf {
    public Object b;
}
