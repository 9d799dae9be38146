// Stands in for androidx.core's WindowInsetsCompat.Impl (the name the insets dispatcher uses).
package unnamed;

import android.view.WindowInsets;

public final class InsetsSnapshotImpl extends InsetsImpl {
    public InsetsSnapshotImpl(WindowInsets platform) {
        super(platform);
    }
}
