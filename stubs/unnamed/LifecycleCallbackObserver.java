// Stand-in for androidx's LifecycleOnBackPressedCancellable: the callback takes part while its owner is started
// and is removed when the owner is destroyed.
package unnamed;

public final class LifecycleCallbackObserver implements LifecycleObserver {
    public final CallbackEntry entry;
    public final BackDispatcherHolder holder;
    public final LifecycleHandle lifecycle;

    public LifecycleCallbackObserver(CallbackEntry entry, BackDispatcherHolder holder, LifecycleHandle lifecycle) {
        this.entry = entry;
        this.holder = holder;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Event event) {
        if (event == Event.ON_START) {
            entry.setEnabled(true);
        } else if (event == Event.ON_STOP) {
            entry.setEnabled(false);
        } else if (event == Event.ON_DESTROY) {
            remove();
        }
    }

    public void remove() {
        entry.remove();
        lifecycle.removeObserver(this);
        entry.callback.observers.remove(this);
    }
}
