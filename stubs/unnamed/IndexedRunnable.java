// Stand-in for a posted action (kind 7: run and clear the pending action of a ReportFullyDrawnExecutor).
package unnamed;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ReportFullyDrawnExecutor executor = (ReportFullyDrawnExecutor) target;
        Runnable action = executor.pendingAction;
        if (action != null) {
            action.run();
            executor.pendingAction = null;
        }
    }
}
