// Stand-in for protobuf's Android platform check: the SDK level it runs on.
package unnamed;

import android.os.Build;

public final class PlatformInfo {
    public static final int level = Build.VERSION.SDK_INT;
}
