// Stand-in for Firebase transport's Logging (see Logger): tags are prefixed with "TRuntime.".
package unnamed;

import android.util.Log;

public final class TransportLog extends Logger {
    public static String tag(String name) {
        return "TRuntime.".concat(name);
    }

    public static String tagFor(String name) {
        return tag(name);
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}
