// Stand-in for camera-pipe's Log level check.
package unnamed;

import android.util.Log;

public final class CameraLog {
    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
