// Stand-in for CameraX's Logger (see Logger).
package unnamed;

import android.util.Log;

public final class DebugLog extends Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
