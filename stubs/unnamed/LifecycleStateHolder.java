// Stand-in for androidx.lifecycle.Lifecycle's current state, read as a field by the files.
package unnamed;

public abstract class LifecycleStateHolder extends LifecycleHandle {
    public LifecycleState state = LifecycleState.INITIALIZED;
}
