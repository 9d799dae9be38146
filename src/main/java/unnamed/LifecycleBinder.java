package unnamed;

public final class LifecycleBinder implements c51, AutoCloseable {
    public boolean attached;
    public final String key;
    public final p22 handle;

    public LifecycleBinder(String key, p22 handle) {
        this.key = key;
        this.handle = handle;
    }

    public final void attach(q41 lifecycle, v22 registry) {
        registry.getClass();
        lifecycle.getClass();
        // A second attach before ON_DESTROY takes the error branch below. ON_DESTROY clears the
        // flag and removes the observer, so attach may run again.
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            l00 provider = (l00) this.handle.a.g0;
            registry.c(this.key, provider);
            return;
        }
        Errors.illegalState("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void q(e51 source, o41 event) {
        if (event == o41.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }
}
