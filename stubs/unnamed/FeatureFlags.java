// Stand-in for Play services measurement's feature flags and androidx.webkit's feature check.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class FeatureFlags {
    public static final Object sessionElapsedTime = "session_elapsed_time";
    /** WebView features the platform supports. */
    public static final Set<String> supported = new HashSet<>();

    public static void init() {
    }

    public static boolean isEnabled(String feature) {
        return supported.contains(feature);
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
