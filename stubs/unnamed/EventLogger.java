// Stand-in for Play services measurement's event logger.
package unnamed;

import android.os.Bundle;

public class EventLogger extends Logger {
    public void logEvent(String origin, String name, Bundle params) {
        verbose.log("Logging event " + origin + "/" + name + ": " + params);
    }
}
