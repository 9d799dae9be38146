// Stand-in for Firebase transport's SQLite event store.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;

public class EventStore {
    public SQLiteDatabase database;

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public Object runQuery(Object query) {
        return Collections.emptyList();
    }
}
