// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (before API 30).
package unnamed;

import android.view.View;

public final class WindowInsetsControllerImpl20 {
    public WindowInsetsControllerImpl20(View view) {
    }
}
