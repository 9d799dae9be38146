// Stand-in for Play services measurement's log channel of one level.
package unnamed;

import android.util.Log;

public class LogChannel {
    public final int level;

    public LogChannel(int level) {
        this.level = level;
    }

    public void log(String message) {
        Log.println(level, "Measurement", message);
    }

    public void logValue(Object value, String message) {
        log(message + ": " + value);
    }

    public void logWithValue(Object value, String message) {
        logValue(value, message);
    }

    public void logPair(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void logTriple(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
