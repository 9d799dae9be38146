/*
 * Sets up a window for drawing behind its system bars, with every step chosen by the level field
 * rather than by the platform version the app runs on. apply works in a fixed order: it stops
 * content fitting the bars, then sets the bar colours, then sets the icon appearance. prepare only
 * changes the cutout mode and is called separately from apply.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

/**
 * Draws the window edge to edge (androidx's EdgeToEdge implementations, one per API level): the
 * content goes behind transparent or scrimmed system bars whose icons follow dark mode.
 */
public abstract class SystemBarStyle {
    /**
     * Only compared against 26, 28, 29 and 30, so for example 35 behaves exactly like 30.
     */
    public final int level;

    protected SystemBarStyle(int level) {
        this.level = level;
    }

    @SuppressWarnings("deprecation")
    public void apply(ScrimStyle statusBarStyle, ScrimStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        if (level >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            // OR-ing keeps the flags already set on the view while adding the three layout flags.
            view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        if (level >= 29) {
            // Auto styles leave the contrast to the platform: transparent bars, navigation contrast on.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(true);
        } else {
            window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
            // Below 26 navigationBarIsDark is ignored, so at level 0 the navigation bar always
            // gets darkScrim.
            window.setNavigationBarColor(level >= 26 ? navigationBarStyle.getScrim(navigationBarIsDark) : navigationBarStyle.darkScrim);
        }
        if (level >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // A light appearance means dark icons, so a bar flagged dark contributes 0; a dark
                // status bar with a light navigation bar gives only
                // APPEARANCE_LIGHT_NAVIGATION_BARS.
                int light = (statusBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                        | (navigationBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                // The mask covers both bits, so any bit left out of light is cleared rather than
                // kept.
                controller.setSystemBarsAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                        | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
            }
        } else {
            // Both light flags are cleared first, so a value left by an earlier call cannot
            // linger.
            int flags = view.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            if (!statusBarIsDark) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            // Below 26 the light navigation flag is never set, which fits the dark navigation
            // scrim chosen above.
            if (!navigationBarIsDark && level >= 26) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            view.setSystemUiVisibility(flags);
        }
    }

    /** Lets the content reach into a display cutout: short edges from API 28, always from API 30. */
    public void prepare(Window window) {
        if (level < 28) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.layoutInDisplayCutoutMode = level >= 30
                ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(attributes);
    }
}
