package unnamed;

/**
 * The activity's coroutine scope (lifecycleScope): its job is cancelled when the lifecycle is
 * destroyed, so the coroutines launched in it end with the activity.
 */
public final class LifecycleCoroutineScope implements TaskScope, LifecycleObserver {
    public final LifecycleRegistry lifecycle;
    public final Evaluator context;

    public LifecycleCoroutineScope(LifecycleRegistry lifecycle, Evaluator context) {
        this.lifecycle = lifecycle;
        this.context = context;
        if (lifecycle.state == LifecycleState.DESTROYED) {
            cancel();
        }
    }

    @Override
    public Evaluator getScope() {
        return context;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Event event) {
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            cancel();
        }
    }
}
