/*
 * Ties a SavedStateHandle's saved-state provider to a lifecycle under a key. attach adds this as
 * an observer and registers the provider, and an ON_DESTROY event clears the attached flag and
 * removes the observer. Calling attach again while attached is reported through
 * Errors.illegalState.
 */
package unnamed;

public final class LifecycleBinder implements LifecycleObserver, AutoCloseable {
    public boolean attached;
    public final String key;
    public final SavedStateHandle handle;

    public LifecycleBinder(String key, SavedStateHandle handle) {
        this.key = key;
        this.handle = handle;
    }

    public final void attach(LifecycleHandle lifecycle, SavedStateRegistry registry) {
        registry.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            registry.registerSavedStateProvider(this.key, this.handle.impl.savedStateProvider);
            return;
        }
        Errors.illegalState("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
