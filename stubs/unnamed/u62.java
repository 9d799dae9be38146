// Stand-in for DataStore's deleteSharedPreferences.
package unnamed;

import android.content.Context;

public final class u62 {
    public static boolean a(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
