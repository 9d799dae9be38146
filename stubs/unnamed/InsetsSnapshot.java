// Stands in for androidx.core's WindowInsetsCompat over the platform's WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class InsetsSnapshot {
    public final InsetsSnapshotImpl impl;

    public InsetsSnapshot(WindowInsets platform) {
        impl = new InsetsSnapshotImpl(platform);
    }

    public WindowInsets toWindowInsets() {
        return impl.platform;
    }
}
