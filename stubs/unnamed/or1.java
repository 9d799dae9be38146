// Stand-in for a renamed library wrapper of a lazy provider.
package unnamed;

public final class or1 {
    public or1(kd4 lazy) {
    }
}
