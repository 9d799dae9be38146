// Stand-in for Firebase transport's SQLite event store.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

public class EventStore {
    public final TimeSource clock = new TimeSource();
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object runQuery(Object query) {
        return Collections.emptyList();
    }

    /** The wall clock the store stamps its records with. */
    public static class TimeSource {
        public long getTime() {
            return System.currentTimeMillis();
        }
    }
}
