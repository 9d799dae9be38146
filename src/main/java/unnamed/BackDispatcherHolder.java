/*
 * Connects callback registries and a platform OnBackInvokedDispatcher to one BackDispatcher that
 * is built lazily. addCallback and register both go through getDispatcher, so they share that one
 * instance. addCallback adds a callback entry to the dispatcher and a lifecycle observer to the
 * source's lifecycle, and records both in the callback registry.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherHolder {
    public final Runnable onBackPressed;
    public final LazyValue callbackHolder;

    public BackDispatcherHolder(Runnable runnable) {
        this.onBackPressed = runnable;
        // The dispatcher is not built here. LazyValue creates it from the factory, which is given
        // this holder, on the first getDispatcher call.
        this.callbackHolder = new LazyValue(new DispatcherFactory(11, this));
    }

    public final void addCallback(LifecycleSource lifecycleSource, CallbackRegistry callbackRegistry) {
        LifecycleHandle lifecycle = lifecycleSource.getLifecycle();
        // Callbacks are never added for a lifecycle that is already destroyed
        if (((LifecycleStateHolder) lifecycle).state != LifecycleState.DESTROYED) {
            CallbackBinding binding = new CallbackBinding(lifecycleSource, callbackRegistry);
            CallbackEntry entry = new CallbackEntry(callbackRegistry, binding);
            callbackRegistry.entries.add(entry);
            // The entry starts disabled. It is attached to the dispatcher's registry and then tied
            // to a lifecycle observer, and the registry records both the entry and the observer.
            entry.setEnabled(false);
            CallbackLists.attach(getDispatcher().registry, entry);
            LifecycleBinding observer = new LifecycleBinding(entry, this, (LifecycleRegistry) lifecycle);
            lifecycle.addObserver(observer);
            callbackRegistry.observers.add(observer);
        }
    }

    public final BackDispatcher getDispatcher() {
        return (BackDispatcher) this.callbackHolder.getValue();
    }

    public final void register(OnBackInvokedDispatcher onBackInvokedDispatcher) {
        // The same platform dispatcher is registered twice, wrapped with 0 and 1000000, which are
        // the platform's default and overlay back-callback priorities.
        getDispatcher().registry.register(new DispatcherInput(onBackInvokedDispatcher, 0), 1);
        getDispatcher().registry.register(new DispatcherInput(onBackInvokedDispatcher, 1000000), 0);
    }
}
