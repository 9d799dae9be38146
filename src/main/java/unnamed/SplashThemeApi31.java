package unnamed;

import android.app.Activity;
import android.util.TypedValue;

import com.obtavan.personal.R;

/**
 * API 31 and above: the platform draws the splash screen from the launch theme, so only the theme
 * named by postSplashScreenTheme is applied.
 */
public final class SplashThemeApi31 extends SharedHolder {
    public SplashThemeApi31(Activity activity) {
        super(19, activity);
    }

    @Override
    public void applySplashTheme() {
        Activity activity = (Activity) value;
        TypedValue typedValue = new TypedValue();
        if (activity.getTheme().resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            activity.setTheme(typedValue.resourceId);
        }
    }
}
