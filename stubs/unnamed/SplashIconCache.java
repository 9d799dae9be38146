// Stand-in for androidx splashscreen's icon: the drawable of the theme's animated icon, loaded once per resource.
package unnamed;

import android.app.Activity;
import android.graphics.drawable.Drawable;

public final class SplashIconCache {
    public static SplashIconCache instance;
    public int resourceId;
    public Drawable icon;

    public void load(Activity activity, int resourceId) {
        if (icon == null || this.resourceId != resourceId) {
            icon = activity.getDrawable(resourceId);
            this.resourceId = resourceId;
        }
    }
}
