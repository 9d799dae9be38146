// Stand-in for the libraries' loggers: measurement log channels and android.util.Log helpers (also DebugLog, TransportLog).
package unnamed;

import android.util.Log;

public class Logger {
    private static final String TAG = "unnamed";

    public final LogChannel log = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable e) {
        Log.e(TAG, message, e);
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    /** Datatransport's log tag for a component. */
    public static String tag(String name) {
        // This stub never shortens the tag, unlike datatransport, which cuts it to 23 characters
        // below API 26.
        return "TRuntime." + name;
    }

    public static String tagFor(String name) {
        return tag(name);
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
