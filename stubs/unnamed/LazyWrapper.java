// Stand-in for a renamed library wrapper of a lazy provider.
package unnamed;

public final class LazyWrapper {
    public LazyWrapper(DoubleCheck lazy) {
    }
}
