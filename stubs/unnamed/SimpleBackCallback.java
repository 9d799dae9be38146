// Stand-in for androidx's OnBackInvokedCallback of API 33 (kind 1: hands the event to its handler).
package unnamed;

import android.window.OnBackInvokedCallback;

public final class SimpleBackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final BackCallbackBase handler;

    public SimpleBackCallback(int kind, BackCallbackBase handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        handler.onBackInvoked();
    }
}
