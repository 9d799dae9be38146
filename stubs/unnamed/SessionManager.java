// Stand-in for Play services measurement's session manager.
package unnamed;

public class SessionManager {
    public final PendingQueue pendingQueue = new PendingQueue();
    public EventConfig config;
    public Object session;

    public EventConfig getConfig() {
        return config;
    }

    public void stop() {
        session = null;
    }

    public Object createSession(String appName, String appVersion, EventConfig config, ResultCallback onSuccess, ResultCallback onFailure) {
        return new Object[] {appName, appVersion, config, onSuccess, onFailure};
    }

    public void register(Object session) {
        this.session = session;
    }

    public void flush() {
    }

    public void onNewSession() {
        session = null;
    }
}
