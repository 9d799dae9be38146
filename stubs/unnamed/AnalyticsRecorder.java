// Stand-in for Play services measurement's event recorder: user properties and events, logged.
package unnamed;

public final class AnalyticsRecorder {
    public final java.util.List<String> recorded = new java.util.ArrayList<>();

    public void setUserProperty(long time, Object value, String origin, String name) {
        recorded.add(origin + "/" + name + "=" + value);
    }

    public void logEvent(long time, long elapsed, android.os.Bundle params, String origin, String name) {
        recorded.add(origin + "/" + name + ": " + params);
    }
}
