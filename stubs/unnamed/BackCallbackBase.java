// Stand-in for androidx's platform back callback holder: a platform back event goes to the dispatcher's callbacks.
package unnamed;

public abstract class BackCallbackBase {
    public CallbackLists lists;

    public abstract void setEnabled(boolean enabled);

    public final void onBackInvoked() {
        if (lists != null) {
            lists.dispatch();
        }
    }
}
