// Stand-in for Firebase transport's Logging and the kind-numbered factory object ConfigProvider keeps.
package unnamed;

import android.util.Log;

public final class Cache {
    public final int kind;

    public Cache(int kind) {
        this.kind = kind;
    }

    public static void log(String message) {
        Log.w("TransportRuntime", message);
    }
}
