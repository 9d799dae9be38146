// Stand-in for Play services measurement's event tracker.
package unnamed;

public class Tracker {
    public Object app;
    public boolean pendingFlag;

    public void prepare() {
    }

    public void clear() {
    }
}
