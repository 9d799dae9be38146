// Stand-in for DataStore's SharedPreferencesMigration: context, file name, the preferences (lazy) and keys to move (null for all).
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SharedPreferencesMigration {
    public final Context context;
    public final String name;
    public final Lazy sharedPrefs;
    public final Set<String> keySet;

    public SharedPreferencesMigration(Context context, String name, Set<String> keys) {
        this.context = context;
        this.name = name;
        this.keySet = keys;
        this.sharedPrefs = LazyKt.lazy(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
