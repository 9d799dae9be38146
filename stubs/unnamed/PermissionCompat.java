// Stands in for androidx.core's ContextCompat (permission check and main executor).
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class PermissionCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
