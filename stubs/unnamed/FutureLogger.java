// Stand-in for a listener that logs a failed future (kind 23).
package unnamed;

public final class FutureLogger implements Runnable {
    public final int kind;
    public final java.util.concurrent.Future future;

    public FutureLogger(int kind, java.util.concurrent.Future future) {
        this.kind = kind;
        this.future = future;
    }

    @Override
    public void run() {
        try {
            com.google.common.util.concurrent.Futures.getDone(future);
        } catch (Exception e) {
            Logger.warn("unnamed", "Call failed", e);
        }
    }
}
