// Stand-in for DataStore's SharedPreferencesMigration: context (c), file name (d), the preferences (e, lazy) and keys to move (f, null for all).
package unnamed;

import android.content.Context;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class w62 {
    public final Context c;
    public final String d;
    public final Lazy e;
    public final Set<String> f;

    public w62(Context context, String name, Set<String> keys) {
        this.c = context;
        this.d = name;
        this.f = keys;
        this.e = LazyKt.lazy(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
