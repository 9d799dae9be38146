// Stand-in for androidx.lifecycle.Lifecycle under a second name.
package unnamed;

public abstract class LifecycleHandle {
    public abstract void addObserver(d51 observer);

    public abstract void removeObserver(d51 observer);
}
