// Stand-in for CameraX's Logger, handing on to android.util.Log.
package unnamed;

import android.util.Log;

public final class fj4 {
    public static String j(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static boolean h(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static boolean e(String tag) {
        return h(Log.DEBUG, j(tag));
    }

    public static void a(String tag, String message) {
        String truncated = j(tag);
        if (h(Log.DEBUG, truncated)) {
            Log.d(truncated, message);
        }
    }
}
