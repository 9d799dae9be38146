// Stand-in for the wrapping of an AsyncCallable before it runs (trace propagation).
package unnamed;

public final class CallableWrappers {
    public static DeferredCallable wrap(FutureProvider provider) {
        return provider::call;
    }
}
