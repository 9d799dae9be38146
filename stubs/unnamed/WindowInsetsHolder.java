// Stands in for androidx.core's WindowInsetsCompat (another name of InsetsSnapshot).
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsHolder extends InsetsSnapshot {
    public WindowInsetsHolder(WindowInsets platform) {
        super(platform);
    }
}
