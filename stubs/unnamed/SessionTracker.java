// Stand-in for Play services measurement's session tracker.
package unnamed;

public class SessionTracker {
    public final SessionState state = new SessionState();
    public final AppContext.Part sessionEvents = new AppContext.Part();

    public void prepare() {
    }
}
