/*
 * Runnable that captures one dispatch request so it can run later. run() passes both call targets,
 * the timeout and the flag to the Dispatcher, always with null as the last argument.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final CallTarget first;

    public final CallTarget second;

    public final long timeout;

    public final boolean flag;

    public final Dispatcher target;

    @Override
    public final void run() {
        boolean flag = this.flag;
        this.target.dispatch(this.first, this.second, this.timeout, flag, null);
    }

    public DeferredCall(Dispatcher target, CallTarget first, CallTarget second, long timeout, boolean flag) {
        this.first = first;
        this.second = second;
        this.timeout = timeout;
        this.flag = flag;
        this.target = target;
    }
}
