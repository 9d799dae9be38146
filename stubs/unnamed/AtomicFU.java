// Stand-in for kotlinx.atomicfu's atomic(initial).
package unnamed;

public final class AtomicFU {
    public static AtomicRef atomic(Object initial) {
        return new AtomicRef(initial);
    }
}
