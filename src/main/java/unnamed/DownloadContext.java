/*
 * Holds what a download needs in one place: a Context, the host allowlist and the system
 * DownloadManager, each set once in the constructor.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;

public final class DownloadContext {
    public final Context context;
    public final HostAllowlist hostAllowlist;
    public final DownloadManager downloadManager;

    public DownloadContext(Context context, HostAllowlist hostAllowlist, DownloadManager downloadManager) {
        this.context = context;
        this.hostAllowlist = hostAllowlist;
        this.downloadManager = downloadManager;
    }
}
