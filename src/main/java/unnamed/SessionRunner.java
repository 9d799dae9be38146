/*
 * Restarts measurement when the session manager has a config. It stops the current session and
 * registers a new one built from the stored app name, version, event config and callbacks. It then
 * flushes, checks the thread and processes each queued pending event in turn.
 */
package unnamed;

import java.util.HashSet;

public final class SessionRunner implements MeasurementAction {
  public final SessionManager session;
  public final String appName;
  public final String appVersion;
  public final EventConfig config;
  public final ResultCallback onSuccess;
  public final ResultCallback onFailure;

  public SessionRunner(SessionManager session, String appName, String appVersion,
      EventConfig config, ResultCallback onSuccess, ResultCallback onFailure) {
    this.session = session;
    this.appName = appName;
    this.appVersion = appVersion;
    this.config = config;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }

  @Override public final void run(ActionContext context) {
    SessionManager m = session;
    // Without a config, the action does nothing.
    if (m.getConfig() != null) {
      m.stop();
      m.register(m.createSession(appName, appVersion, config, onSuccess, onFailure));
      m.flush();
      PendingQueue v = m.pendingQueue;
      ThreadUtils.checkThread();
      for (PendingEvent event : v.items) {
        v.process(event);
      }
    }
  }
}
