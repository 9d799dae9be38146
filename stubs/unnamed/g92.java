// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (API 30 and up).
package unnamed;

import android.view.View;

public final class g92 {
    public View g0;

    public g92(View view) {
    }
}
