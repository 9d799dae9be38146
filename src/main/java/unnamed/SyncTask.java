package unnamed;

/** The device-account sync (RefreshPagesCoroutine) as the web screen starts it for a Navigator. */
public final class SyncTask extends RefreshPagesCoroutine {
    public SyncTask(boolean fromCache, Navigator navigator, Resumable completion) {
        super(fromCache, navigator, completion);
    }
}
