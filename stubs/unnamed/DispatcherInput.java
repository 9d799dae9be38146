// Stand-in for androidx's OnBackInvokedInput: the platform dispatcher at one priority.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class DispatcherInput {
    public final BackCallbackHandler handler;
    public int mode;

    public DispatcherInput(OnBackInvokedDispatcher dispatcher, int priority) {
        this.handler = new BackCallbackHandler(dispatcher, priority);
    }
}
