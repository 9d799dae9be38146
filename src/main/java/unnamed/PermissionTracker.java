package unnamed;

import android.content.SharedPreferences;

/**
 * What the notification permission's result (MultiTaskCallback kind 15) updates: the "requested" flag in
 * prefs and the status the screen shows.
 */
public abstract class PermissionTracker {
    public final SharedPreferences prefs;
    public final StateHolder status;

    protected PermissionTracker(SharedPreferences prefs, StateHolder status) {
        this.prefs = prefs;
        this.status = status;
    }
}
