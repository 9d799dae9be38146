// Stand-in for DataStore's deleteSharedPreferences.
package unnamed;

import android.content.Context;

public final class SharedPreferencesApi24Impl {
    public static boolean deleteSharedPreferences(Context context, String name) {
        return context.deleteSharedPreferences(name);
    }
}
