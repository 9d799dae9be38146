/*
 * Picks ModernCompat on API 34 and above and LegacyCompat otherwise, once at construction.
 */
package unnamed;

import android.os.Build;

public final class VersionAwareProvider implements VersionedService {
    public final PlatformCompat provider;

    public VersionAwareProvider() {
        PlatformCompat compat = Build.VERSION.SDK_INT >= 34 ? ModernCompat.INSTANCE : LegacyCompat.INSTANCE;
        this.provider = compat;
        CollectionUtils.toCollection(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
