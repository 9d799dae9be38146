// Stand-in for androidx.core's ContextCompat.getMainExecutor.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class rs3 {
    public static Executor b(Context context) {
        return context.getMainExecutor();
    }
}
