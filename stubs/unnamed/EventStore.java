// Stand-in for Firebase transport's SQLite event store.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

public class EventStore {
    public SQLiteDatabase database;
    /** datatransport's wall-time clock, read when the client metrics are reset. */
    public WallClock clock = System::currentTimeMillis;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object runQuery(Object query) {
        return Collections.emptyList();
    }

    public interface WallClock {
        long getTime();
    }
}
