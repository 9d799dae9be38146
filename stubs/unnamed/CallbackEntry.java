// Stand-in for androidx's registration of a back callback with the dispatcher: active while the owner is started
// and the callback enabled.
package unnamed;

public final class CallbackEntry implements Controller {
    public final CallbackRegistry callback;
    public final CallbackBinding binding;
    public CallbackLists lists;
    public boolean enabled;

    public CallbackEntry(CallbackRegistry callback, CallbackBinding binding) {
        this.callback = callback;
        this.binding = binding;
    }

    public boolean isActive() {
        return enabled && callback.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (lists != null) {
            lists.update();
        }
    }

    /** Its owner started or stopped. */
    @Override
    public void setActive(boolean active) {
        setEnabled(active);
    }

    /** Its owner was destroyed: the callback leaves the dispatcher and forgets this owner's observer. */
    @Override
    public void destroy() {
        remove();
        callback.observers.removeIf(observer -> observer.controller == this);
    }

    public void remove() {
        if (lists != null) {
            lists.remove(this);
        }
        callback.entries.remove(this);
    }
}
