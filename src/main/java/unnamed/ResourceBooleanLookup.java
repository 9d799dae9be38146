package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Reads a yes/no from resources; kind 14: whether the configuration is in dark (night) mode. */
public final class ResourceBooleanLookup {
    public final int kind;

    public ResourceBooleanLookup(int kind) {
        this.kind = kind;
    }

    public Object resolve(Resources resources) {
        int night = resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
