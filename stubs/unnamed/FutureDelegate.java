// Stand-in for Guava's TrustedListenableFutureTask as the future a CallableFuture completes (see FutureBase).
package unnamed;

public class FutureDelegate extends FutureBase {
    public boolean setValue(Object value) {
        return set(value);
    }
}
