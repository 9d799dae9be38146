// Stand-in for Firebase transport's SQLiteEventStore: its database, config and clock.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

public final class LocalEventStore {
    public static final Encoding DEFAULT_ENCODING = new Encoding("proto");

    public final SQLiteDatabase db;
    public final StoreConfig config;
    public final TimeSource clock;
    public final Supplier packageNameSupplier;

    public LocalEventStore(SQLiteDatabase db, StoreConfig config, TimeSource clock, Supplier packageNameSupplier) {
        this.db = db;
        this.config = config;
        this.clock = clock;
        this.packageNameSupplier = packageNameSupplier;
    }

    public SQLiteDatabase database() {
        return db;
    }

    /** Runs the function on the database in one transaction and returns its result. */
    public Object inTransaction(StoreFunction function) {
        // Begins at once, whereas SQLiteEventStore retries a locked database until its
        // critical-section timeout before failing.
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    public static Long findContextId(SQLiteDatabase db, DeliveryTarget target) {
        try (Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{target.backendName, String.valueOf(PriorityCodes.toValue(target.priority))}, null, null, null)) {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        }
    }

    public void recordDropped(long count, DropReason reason, String logSource) {
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", new Object[]{logSource, reason.ordinal()});
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[]{count, logSource, reason.ordinal()});
    }

    public interface TimeSource {
        long now();
    }
}
