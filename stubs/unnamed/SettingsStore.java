// Stand-in for Play services measurement's persisted settings.
package unnamed;

public class SettingsStore {
    public Object app;
    public final Pref<Long> sessionTimeout = new Pref<>();
    public final Pref<Long> sessionStart = new Pref<>();
    public final Pref<Long> engagementTime = new Pref<>();
    public final Pref<Long> foregroundTime = new Pref<>();
    public final Pref<Long> lastPause = new Pref<>();
    public final Pref<String> appInstanceId = new Pref<>();
    public final Pref<String> userId = new Pref<>();
    public final Pref<Object> sessionInstance = new Pref<>();
    public boolean deferredStart;

    public void applyDeferredStart(boolean start) {
        deferredStart = start;
    }

    /** One stored setting. */
    public static class Pref<T> {
        public T value;

        public T get() {
            return value;
        }

        public void set(T value) {
            this.value = value;
        }

        public void reset(T value) {
            this.value = value;
        }
    }
}
