// Stands in for androidx.core's WindowCompat.
package unnamed;

import android.view.Window;

public final class WindowInsetsSetup {
    private WindowInsetsSetup() {
    }

    /**
     * Skips WindowCompat's pre-API-30 fallback.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
