// Stand-in for Play services measurement's host of its components.
package unnamed;

public class MeasurementHost {
    public final FeatureFlags config = new FeatureFlags();
    public Logger logger;
    public EventLogger log;
    public final EventStore.TimeSource clock = new EventStore.TimeSource();
    public final SessionManager sessions = new SessionManager();
    public boolean enabled;
    public final PrefStore store = new PrefStore();
    public final AnalyticsRecorder analytics = new AnalyticsRecorder();

    public boolean isEnabled() {
        return enabled;
    }

    public SessionManager sessionManager() {
        return sessions;
    }

    public static void checkInitialized(Object component) {
        Host.ensureInitialized(component);
    }

    public static void checkLogger(Object logger) {
        Host.ensureInitialized(logger);
    }

    public static void checkStore(Object store) {
        Host.ensureInitialized(store);
    }

    public static void checkComponent(Object component) {
        Host.ensureInitialized(component);
    }
}
