// Stand-in for a task that counts a latch down once it has run (kind 12).
package unnamed;

public final class LatchedRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final java.util.concurrent.CountDownLatch latch;

    public LatchedRunnable(int kind, Runnable task, java.util.concurrent.CountDownLatch latch) {
        this.kind = kind;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            latch.countDown();
        }
    }
}
