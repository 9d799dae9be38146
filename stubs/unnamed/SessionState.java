// Stand-in for Play services measurement's session clock.
package unnamed;

public class SessionState {
    public final AppContext.Part timer = new AppContext.Part();
    public long startTime;
    public long lastTime;
}
