// Stand-in for Play services measurement's feature flags and androidx.webkit's feature check.
package unnamed;

public class FeatureFlags {
    public static final Object sessionElapsedTime = "session_elapsed_time";

    public static void init() {
    }

    public static boolean isEnabled(String feature) {
        return WebFeatures.isSupported(feature);
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
