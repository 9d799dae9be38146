// Stand-in for CameraX's Threads.isMainThread.
package unnamed;

import android.os.Looper;

public final class cp3 {
    public static boolean b() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
