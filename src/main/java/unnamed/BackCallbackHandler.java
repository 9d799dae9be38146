/*
 * Registers or unregisters one back-invoked callback with a platform dispatcher at a fixed
 * priority. The registered flag makes setEnabled idempotent, so repeated calls with the same value
 * neither register twice nor unregister a callback that is not registered.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends BackCallbackBase {

    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    /**
     * Set true after a register call and false after the matching unregister.
     */
    public boolean registered;

    public BackCallbackHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = priority;
        // Only API level 33 gets a SimpleBackCallback, and every other level gets an
        // ExtendedBackCallback; both hold a reference to this handler.
        this.callback = Build.VERSION.SDK_INT == 33 ? new SimpleBackCallback(1, this) : new ExtendedBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback onBackInvokedCallback = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, onBackInvokedCallback);
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
            this.registered = false;
        }
    }
}
