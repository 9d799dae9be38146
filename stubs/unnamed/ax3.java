// Stand-in for kotlinx.atomicfu's atomic(initial).
package unnamed;

public final class ax3 {
    public static wd c(Object initial) {
        return new wd(initial);
    }
}
