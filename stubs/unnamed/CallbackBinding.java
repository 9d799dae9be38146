// Stand-in for androidx's wrapper of an OnBackPressedCallback added with a lifecycle owner.
package unnamed;

public final class CallbackBinding {
    public final LifecycleSource owner;
    public final CallbackRegistry callback;

    public CallbackBinding(LifecycleSource owner, CallbackRegistry callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
