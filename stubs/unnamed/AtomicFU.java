// Stand-in for kotlinx.atomicfu's atomic(initial).
package unnamed;

public final class AtomicFU {
    public static wd atomic(Object initial) {
        return new wd(initial);
    }
}
