// Stand-in for CameraX's Logger, handing on to android.util.Log.
package unnamed;

import android.util.Log;

public final class CameraXLogger {
    public static String truncateTag(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /**
     * Only Log.isLoggable decides; CameraX's Logger also checks its minimum level.
     */
    public static boolean isLogLevelEnabled(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean isDebugEnabled(String tag) {
        return isLogLevelEnabled(Log.DEBUG, truncateTag(tag));
    }

    public static void d(String tag, String message) {
        String truncated = truncateTag(tag);
        if (isLogLevelEnabled(Log.DEBUG, truncated)) {
            Log.d(truncated, message);
        }
    }
}
