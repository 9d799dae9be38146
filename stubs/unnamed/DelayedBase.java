// Stand-in for kotlinx.coroutines' EventLoop DelayedTask: work that runs once its delay is over.
package unnamed;

public abstract class DelayedBase implements Runnable {
    public final long delay;

    public DelayedBase(long delay) {
        this.delay = delay;
    }

    @Override
    public String toString() {
        return "Delayed[delay=" + delay + "]";
    }
}
