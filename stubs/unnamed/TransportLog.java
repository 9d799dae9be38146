<<<<<<< HEAD
// Stand-in for Firebase transport's Logging (see Logger): tags are prefixed with "TRuntime.".
=======
// Stand-in for datatransport's Logging: tags are "TransportRuntime." plus the name, and each call hands on to android.util.Log.
>>>>>>> part-Hbridge
package unnamed;

import android.util.Log;

<<<<<<< HEAD
public final class TransportLog extends Logger {
    public static String tag(String name) {
        return "TRuntime.".concat(name);
=======
public final class TransportLog {
    public static String tag(String name) {
        return "TransportRuntime." + name;
>>>>>>> part-Hbridge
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
