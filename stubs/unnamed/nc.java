// Stand-in for Firebase transport's CreationContextFactory.
package unnamed;

import android.content.Context;

public final class nc {
    public nc(Context context, pc1 wallClock, pc1 monotonicClock, int version, boolean flag) {
    }
}
