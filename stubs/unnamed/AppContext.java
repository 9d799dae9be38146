// Stand-in for Play services measurement's app-wide context.
package unnamed;

public class AppContext {
    public SettingsStore settings;
    public Logger logger;
    public SessionTracker sessionTracker;
    public final FeatureFlags config = new FeatureFlags();
    public final Part appState = new Part();
    public final Part localStore = new Part();
    public Router router;
    public boolean active;

    public static void checkSettings(SettingsStore settings) {
        checkInitialized(settings);
    }

    public static void checkLogger(Logger logger) {
        checkInitialized(logger);
    }

    public static void checkSessionTracker(SessionTracker tracker) {
        checkInitialized(tracker);
    }

    static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public Part getAppState() {
        return appState;
    }

    public Part getLocalStore() {
        return localStore;
    }

    public Router getRouter() {
        return router;
    }

    public boolean isActive() {
        return active;
    }

    /** A component with queued work. */
    public static class Part {
        public void flush() {
        }

        public void resetData() {
        }

        public void cancel() {
        }
    }
}
