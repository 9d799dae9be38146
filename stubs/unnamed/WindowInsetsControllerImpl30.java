// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (API 30 and up).
package unnamed;

import android.view.View;

public final class WindowInsetsControllerImpl30 {
    public View view;

    public WindowInsetsControllerImpl30(View view) {
    }
}
