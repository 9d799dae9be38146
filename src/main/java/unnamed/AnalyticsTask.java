/*
 * Runs one of two analytics operations on a Tracker's AppContext, chosen by kind. Kind 0 stores
 * the timestamp as the session timeout and logs it. Every other kind does a full reset in a fixed
 * order: it logs the reset and restarts the session timer. It then sets sessionStart to the
 * timestamp and clears stored identifiers and counters. Next it builds a router request, resets
 * the local store and posts a RouterTask for that request. Last, it flushes session events and
 * asks the router for data.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/** Kind 0 sets the session timeout; any other kind resets the analytics data. */
public final class AnalyticsTask implements Runnable {
  public final int kind;
  public final long timestamp;
  public final Tracker owner;

  /**
   * Every kind except 1 rejects a null tracker here; kind 1 stores it without a check.
   */
  public AnalyticsTask(Tracker tracker, long timestamp, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1:
        this.timestamp = timestamp;
        this.owner = tracker;
        return;
      default:
        this.timestamp = timestamp;
        Objects.requireNonNull(tracker);
        this.owner = tracker;
        return;
    }
  }

  @Override
  public final void run() {
    long timestamp = this.timestamp;
    Tracker tracker = this.owner;
    switch (kind) {
      case 0: {
        // Each component read from the context goes through its AppContext check method before it
        // is used.
        AppContext appCtx = (AppContext) tracker.app;
        SettingsStore settings = appCtx.settings;
        AppContext.checkSettings(settings);
        settings.sessionTimeout.set(timestamp);
        Logger logger = appCtx.logger;
        AppContext.checkLogger(logger);
        logger.log.logValue(timestamp, "Session timeout duration set");
        return;
      }
      default: {
        tracker.prepare();
        tracker.clear();
        AppContext appCtx = (AppContext) tracker.app;
        Logger logger = appCtx.logger;
        AppContext.checkLogger(logger);
        logger.log.log("Resetting analytics data (FE)");
        SessionTracker sessionTracker = appCtx.sessionTracker;
        AppContext.checkSessionTracker(sessionTracker);
        sessionTracker.prepare();
        SessionState state = sessionTracker.state;
        state.timer.cancel();
        // The pending timer is cancelled first, then start and last time get the same
        // elapsedRealtime value.
        state.lastTime = state.startTime = SystemClock.elapsedRealtime();
        appCtx.getAppState().flush();
        // The negation of isActive is taken before any setting changes. It is passed to
        // applyDeferredStart and stored as pendingFlag.
        boolean hasActiveUser = !appCtx.isActive();
        SettingsStore settings = appCtx.settings;
        AppContext.checkSettings(settings);
        settings.sessionStart.set(timestamp);
        // The instance id is read through settings.app's own settings, not appCtx's. It is cleared
        // only when that value is non-empty.
        AppContext settingsApp = (AppContext) settings.app;
        SettingsStore currentSettings = settingsApp.settings;
        AppContext.checkSettings(currentSettings);
        if (!TextUtils.isEmpty(currentSettings.appInstanceId.get())) {
          settings.appInstanceId.set(null);
        }
        settings.engagementTime.set(0L);
        settings.foregroundTime.set(0L);
        // applyDeferredStart runs only when that context's config reports not enabled.
        if (!settingsApp.config.isEnabled()) {
          settings.applyDeferredStart(hasActiveUser);
        }
        settings.userId.set(null);
        settings.lastPause.set(0L);
        settings.sessionInstance.reset(null);
        Router router = appCtx.getRouter();
        router.prepare();
        router.clear();
        // The request is built and the network checked before resetData runs. The RouterTask that
        // carries the request is posted after it.
        Request request = router.newRequest(false);
        router.checkNetwork();
        appCtx.getLocalStore().resetData();
        router.post(new RouterTask(router, request, 0));
        AppContext.checkSessionTracker(sessionTracker);
        sessionTracker.sessionEvents.flush();
        // pendingFlag is set after session events are flushed and before the final data request.
        tracker.pendingFlag = hasActiveUser;
        appCtx.getRouter().requestData(new AtomicReference<>());
        return;
      }
    }
  }
}
