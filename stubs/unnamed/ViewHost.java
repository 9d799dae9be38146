// Stand-in for androidx.compose.ui.platform.AndroidComposeView, the parts the window callbacks reach.
package unnamed;

import android.content.res.Configuration;

public class ViewHost {
    public final KeyedEntryCache imageCache = new KeyedEntryCache();
    public final StoreHolder resourceCache = new StoreHolder();
    public final WindowInfo windowInfo = new WindowInfo();
    public Configuration configuration;

    public void updateConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }
}
