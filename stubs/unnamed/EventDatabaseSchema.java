// Stand-in for the datatransport event database's schema manager: version, context and file name.
package unnamed;

import android.content.Context;

public final class EventDatabaseSchema {
    public static final int VERSION = 7;

    public final int version;
    public final Context context;
    public final String name;

    public EventDatabaseSchema(int version, Context context, String name) {
        this.version = version;
        this.context = context;
        this.name = name;
    }
}
