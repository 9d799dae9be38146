// Stands in for androidx.core's WindowInsetsCompat.Impl: the insets of a type mask, read from the platform's WindowInsets.
package unnamed;

import android.view.WindowInsets;

public class InsetsImpl {
    /** The compat type bits 1..128 (status bars .. display cutout) are the platform's. */
    private static final int PLATFORM_TYPES = 0xFF;

    public final WindowInsets platform;

    public InsetsImpl(WindowInsets platform) {
        this.platform = platform;
    }

    public InsetValues getInsets(int typeMask) {
        return InsetValues.of(platform.getInsets(typeMask & PLATFORM_TYPES));
    }

    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.of(platform.getInsetsIgnoringVisibility(typeMask & PLATFORM_TYPES & ~WindowInsets.Type.ime()));
    }
}
