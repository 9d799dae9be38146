// Stand-in for androidx's OnBackAnimationCallback of API 34 and later; only the completed event is handled.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class ExtendedBackCallback implements OnBackAnimationCallback {
    public final BackCallbackBase handler;

    public ExtendedBackCallback(BackCallbackBase handler) {
        this.handler = handler;
    }

    @Override
    public void onBackInvoked() {
        handler.onBackInvoked();
    }
}
