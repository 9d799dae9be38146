// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (before API 30).
package unnamed;

import android.view.View;

public final class ay1 {
    public ay1(View view) {
    }
}
