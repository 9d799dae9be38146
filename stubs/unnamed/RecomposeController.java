// Stand-in for Compose's Recomposer: its state, runner job and close cause, under its lock.
package unnamed;

public final class RecomposeController {
    public final Object stateLock = new Object();
    public WorkJob runnerJob;
    public MutableState phase;
    public Object workContinuation;
    public Throwable closeCause;
}
