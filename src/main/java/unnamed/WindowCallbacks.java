/*
 * Forwards platform callbacks to one ViewHost. Configuration changes go to updateConfiguration,
 * and focus changes are stored in windowInfo.focused. Any memory trim clears the image cache
 * entries and, under the holder's lock, the resource store.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

public final class WindowCallbacks implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ViewHost owner;

    public WindowCallbacks(ViewHost host) {
        this.owner = host;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.owner.updateConfiguration(configuration);
    }

    @Override
    public final void onLowMemory() {
        // Low memory is routed as trim level 80, though onTrimMemory clears the caches the same
        // way for every level.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        ViewHost host = this.owner;
        host.imageCache.entries.clear();
        StoreHolder storeHolder = host.resourceCache;
        synchronized (storeHolder) {
            storeHolder.store.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.owner.windowInfo.focused.setValue(Boolean.valueOf(hasFocus));
    }
}
