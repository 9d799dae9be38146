/*
 * Mirrors lifecycle events onto a Controller. ON_START activates it, ON_STOP deactivates it, and
 * ON_DESTROY destroys it and unregisters this observer. close unregisters early, so no further
 * events reach the controller.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleObserver, AutoCloseable {
    public final LifecycleRegistry lifecycle;
    public final Controller controller;

    public LifecycleBinding(Controller controller, BackDispatcherHolder backDispatcherHolder, LifecycleRegistry lifecycle) {
        this.controller=controller;
        this.lifecycle=lifecycle;
    }

    @Override public final void close() { lifecycle.removeObserver(this); }

    @Override public final void onStateChanged(LifecycleOwner lifecycleOwner, Event event) {
        final var controller=this.controller;
        if(event==Event.ON_START)controller.setActive(true); else if(event==Event.ON_STOP)controller.setActive(false);
        if(event==Event.ON_DESTROY){ controller.destroy(); lifecycle.removeObserver(this); }
    }
}
