// Stand-in for Play services measurement's timed exposure action.
package unnamed;

public abstract class ExposureAction {
    public final long exposureTime;

    public ExposureAction(AdSession session, boolean flag) {
        this.exposureTime = android.os.SystemClock.elapsedRealtime();
    }

    public abstract void runExposure();
}
