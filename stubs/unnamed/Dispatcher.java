// Stand-in for the library dispatcher that DeferredCall and DispatchTask call later.
package unnamed;

public interface Dispatcher {
    void dispatch(CallTarget first, CallTarget second, long timeout, boolean flag, Object extra);

    void handleStart(CachedSession session);

    void handleStop(CachedSession session);

    void handleDestroy(CachedSession session);
}
