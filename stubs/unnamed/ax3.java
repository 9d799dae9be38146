// Stand-in for kotlinx.atomicfu's atomic(initial).
package unnamed;

public final class ax3 {
    public static AtomicRef c(Object initial) {
        return new AtomicRef(initial);
    }
}
