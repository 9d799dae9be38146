/*
 * Packs three untyped values and an integer kind into one object that serves as several callback
 * types, and each entry point casts the fields to what it expects. The storage entry point apply()
 * switches on kind: 4 writes an event with its context, payload chunks and metadata; 5 reads
 * events from a cursor into a list; any other kind turns drop counts into client metrics.
 * storeEvent() builds a kind-4 instance, runs it through the store's inTransaction and then
 * schedules delivery. onTransformationChanged and cancelAndReset work on preview state reached
 * through a delegating holder, and onFailure forwards scan failures to a static handler.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.Size;

import com.obtavan.personal.retail.BarcodeScannerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class EventStoreAction implements FailureCallback, GuardedTask, TransformListener, StoreFunction {

    /**
     * Selects the branch taken by apply(); the other entry points ignore it.
     */
    public final int kind;

    /**
     * What this holds depends on the entry point: a LocalEventStore for apply(), a
     * DelegatingHolder for the preview methods, an EventScheduler for storeEvent() and an
     * AtomicBoolean for onFailure().
     */
    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Stores the values as given without checking their types, so a mismatch shows up only as a
     * ClassCastException when an entry point casts them.
     */
    public EventStoreAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Copies the new transformation info, the surface request's resolution and a lens flag into
     * the preview's TransformState, decides whether display rotation is used, then redraws.
     */
    @Override
    public final void onTransformationChanged(TransformationInfo transformationInfo) {
        CameraHandle output = (CameraHandle) this.second;
        SurfaceRequestSpec surfaceRequest = (SurfaceRequestSpec) this.third;
        DelegatingHolder holder = (DelegatingHolder) this.first;
        PreviewController preview = (PreviewController) holder.delegate;
        DebugLog.debug("PreviewView", "Preview transformation info updated. " + transformationInfo);
        boolean isCropRectAspectRatioRelatedToRotation = false;
        // The flag stored as frontCamera is set only when the camera reports lens facing 0.
        if (output.cameraInfo().lensFacing() == 0) {
            isCropRectAspectRatioRelatedToRotation = true;
        }
        Size size = surfaceRequest.resolution;
        TransformState transform = preview.transform;
        transform.getClass();
        DebugLog.debug("PreviewTransform", "Transformation info set: " + transformationInfo + " " + size + " " + isCropRectAspectRatioRelatedToRotation);
        transform.cropRect = transformationInfo.cropRect;
        transform.rotationDegrees = transformationInfo.rotationDegrees;
        int i = transformationInfo.targetRotation;
        transform.targetRotation = i;
        transform.resolution = size;
        transform.frontCamera = isCropRectAspectRatioRelatedToRotation;
        transform.hasCameraTransform = transformationInfo.hasCameraTransform;
        transform.sensorToBufferTransform = transformationInfo.sensorToBufferTransform;
        // A target rotation of -1 always uses display rotation; otherwise display rotation is used
        // only when the current implementation is a SurfacePreviewImplementation, and not when no
        // implementation is set.
        if (i != -1) {
            PreviewImplementation implementation = preview.implementation;
            preview.useDisplayRotation = (implementation == null || !(implementation instanceof SurfacePreviewImplementation)) ? false : true;
        } else {
            preview.useDisplayRotation = true;
        }
        // Redraw runs last so it sees every transform field assigned above.
        preview.redraw();
    }

    @Override
    public final Object apply(Object input) {
        long longValue;
        switch (this.kind) {
            case 4:
                LocalEventStore insertStore = (LocalEventStore) this.first;
                EventRecord event = (EventRecord) this.second;
                DeliveryTarget destination = (DeliveryTarget) this.third;
                SQLiteDatabase db = (SQLiteDatabase) input;
                // Database size is page_count times page_size; for example, 200 pages of 4096
                // bytes give 819200 bytes, and an insert is refused once that total reaches
                // maxStorageBytes.
                long pageCount = insertStore.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize = insertStore.database().compileStatement("PRAGMA page_size").simpleQueryForLong();
                StoreConfig config = insertStore.config;
                long maxStorageSizeInBytes = config.maxStorageBytes;
                PayloadData payload = event.payload;
                if (pageCount * pageSize >= maxStorageSizeInBytes) {
                    // The refused event is counted as one CACHE_FULL drop, nothing is written, and
                    // -1 is returned in place of a row id.
                    insertStore.recordDropped(1L, DropReason.CACHE_FULL, event.transportName);
                    return -1L;
                }
                // Reuses the transport_contexts row already stored for this destination; only when
                // none exists is a row inserted, with next_request_ms 0 and, when present, extras
                // Base64-encoded with default flags.
                Long existingId = LocalEventStore.findContextId(db, destination);
                if (existingId != null) {
                    longValue = existingId;
                } else {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("backend_name", destination.backendName);
                    contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(destination.priority)));
                    contentValues.put("next_request_ms", 0);
                    if (destination.extras != null) {
                        contentValues.put("extras", Base64.encodeToString(destination.extras, 0));
                    }
                    longValue = db.insert("transport_contexts", null, contentValues);
                }
                int payloadLimit = config.maxBlobBytesPerRow;
                byte[] bytes = payload.bytes;
                // A payload exactly at the limit is still stored inline; a larger one leaves an
                // empty array in the events row, and its bytes go to event_payloads.
                boolean inline = bytes.length <= payloadLimit;
                ContentValues eventValues = new ContentValues();
                eventValues.put("context_id", Long.valueOf(longValue));
                eventValues.put("transport_name", event.transportName);
                eventValues.put("timestamp_ms", Long.valueOf(event.eventMillis));
                eventValues.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                eventValues.put("payload_encoding", payload.encoding.name);
                eventValues.put("code", event.code);
                eventValues.put("num_attempts", 0);
                eventValues.put("inline", Boolean.valueOf(inline));
                eventValues.put("payload", inline ? bytes : new byte[0]);
                long eventRowId = db.insert("events", null, eventValues);
                if (!inline) {
                    // Payloads larger than the row limit are split into ordered chunks.
                    int chunkCount = (int) Math.ceil((double) bytes.length / payloadLimit);
                    for (int i2 = 1; i2 <= chunkCount; i2++) {
                        // Chunk i covers bytes from (i-1)*limit up to min(i*limit, length); a
                        // 2500-byte payload with limit 1000 gives three rows, sequence 1 to 3, of
                        // 1000, 1000 and 500 bytes.
                        byte[] chunk = Arrays.copyOfRange(bytes, (i2 - 1) * payloadLimit, Math.min(i2 * payloadLimit, bytes.length));
                        ContentValues chunkValues = new ContentValues();
                        chunkValues.put("event_id", Long.valueOf(eventRowId));
                        chunkValues.put("sequence_num", Integer.valueOf(i2));
                        chunkValues.put("bytes", chunk);
                        db.insert("event_payloads", null, chunkValues);
                    }
                }
                // Each metadata entry becomes one event_metadata row keyed by the new event id.
                for (Object item : Collections.unmodifiableMap(event.metadata).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    ContentValues metaValues = new ContentValues();
                    metaValues.put("event_id", Long.valueOf(eventRowId));
                    metaValues.put("name", (String) entry.getKey());
                    metaValues.put("value", (String) entry.getValue());
                    db.insert("event_metadata", null, metaValues);
                }
                return Long.valueOf(eventRowId);
            // Reads each event row into the shared list; the columns are id 0, transport name 1,
            // event ms 2, uptime 3, encoding 4, inline blob 5, code 6 and inline flag 7.
            case 5:
                LocalEventStore loadStore = (LocalEventStore) this.first;
                ArrayList events = (ArrayList) this.second;
                DeliveryTarget target = (DeliveryTarget) this.third;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long eventId = cursor.getLong(0);
                    boolean isInline = cursor.getInt(7) != 0;
                    EventRecordBuilder builder = new EventRecordBuilder();
                    // Each built event starts with an empty metadata map.
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    // A null name reports the error and leaves the loop, so later rows are not
                    // read, while events already added stay in the list.
                    if (transportName == null) {
                        Errors.reportNull("Null transportName");
                        break;
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (isInline) {
                        String encodingName = cursor.getString(4);
                        // A missing encoding name falls back to the store's default encoding.
                        Encoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] payloadBlob = cursor.getBlob(5);
                        builder.payload = new PayloadData(encoding, payloadBlob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? LocalEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        // Chunks are fetched in sequence_num order, so joining them in read order
                        // rebuilds the payload.
                        Cursor payloadCursor = loadStore.database().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num");
                        try {
                            ArrayList chunks = new ArrayList();
                            int total = 0;
                            while (payloadCursor.moveToNext()) {
                                byte[] blob = payloadCursor.getBlob(0);
                                chunks.add(blob);
                                total += blob.length;
                            }
                            // Chunks of 1000, 1000 and 500 bytes give a 2500-byte array filled at
                            // offsets 0, 1000 and 2000.
                            byte[] payloadBlob = new byte[total];
                            int offset = 0;
                            for (int j = 0; j < chunks.size(); j++) {
                                byte[] part = (byte[]) chunks.get(j);
                                System.arraycopy(part, 0, payloadBlob, offset, part.length);
                                offset += part.length;
                            }
                            payloadCursor.close();
                            builder.payload = new PayloadData(encoding, payloadBlob);
                        } catch (Throwable th) {
                            // The chunk cursor is closed on the throwing path as well, before the
                            // error is rethrown.
                            payloadCursor.close();
                            throw th;
                        }
                    }
                    // The code stays unset when the column is SQL NULL.
                    if (!cursor.isNull(6)) {
                        builder.code = Integer.valueOf(cursor.getInt(6));
                    }
                    EventRecord message = builder.build();
                    events.add(new StoredEvent(eventId, target, message));
                }
                return null;
            default:
                // Groups drop counts by backend name and turns each group into SourceMetrics, then
                // adds the time window since the last upload, storage usage and the package name,
                // storing each in the holder before building ClientMetrics from those holder
                // fields.
                LocalEventStore metricsStore = (LocalEventStore) this.first;
                HashMap map = (HashMap) this.second;
                NotificationBuilderHolder holder = (NotificationBuilderHolder) this.third;
                ArrayList sourceMetricsList = (ArrayList) holder.tertiary;
                Cursor cursor2 = (Cursor) input;
                metricsStore.getClass();
                while (cursor2.moveToNext()) {
                    // Cursor columns are backend name 0, reason code 1 and count 2.
                    String backendName = cursor2.getString(0);
                    int reasonCode = cursor2.getInt(1);
                    DropReason reason = DropReason.REASON_UNKNOWN;
                    // Codes 1 to 6 map to named reasons; 0 keeps REASON_UNKNOWN silently, and any
                    // other code is logged and also kept as REASON_UNKNOWN.
                    switch (reasonCode) {
                        case 0:
                            break;
                        case 1:
                            reason = DropReason.MESSAGE_TOO_OLD;
                            break;
                        case 2:
                            reason = DropReason.CACHE_FULL;
                            break;
                        case 3:
                            reason = DropReason.PAYLOAD_TOO_BIG;
                            break;
                        case 4:
                            reason = DropReason.MAX_RETRIES_REACHED;
                            break;
                        case 5:
                            reason = DropReason.INVALID_PAYLOD;
                            break;
                        case 6:
                            reason = DropReason.SERVER_ERROR;
                            break;
                        default:
                            TransportLog.debug("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", Integer.valueOf(reasonCode));
                            break;
                    }
                    long count = cursor2.getLong(2);
                    // Several rows for one backend, such as reasons 2 and 4, end up in one list in
                    // cursor order.
                    if (!map.containsKey(backendName)) {
                        map.put(backendName, new ArrayList());
                    }
                    List list = (List) map.get(backendName);
                    list.add(new DropCount(count, reason));
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry2.getKey();
                    List value = Collections.unmodifiableList((List) entry2.getValue());
                    SourceMetrics sourceMetrics = new SourceMetrics(key, value);
                    sourceMetricsList.add(sourceMetrics);
                }
                // The window runs from the stored last upload time up to the clock's current time.
                long windowStartMillis = metricsStore.clock.now();
                SQLiteDatabase db2 = metricsStore.database();
                db2.beginTransaction();
                TimeWindow previous;
                try {
                    // The query runs in its own transaction and reads only the first row; its
                    // cursor is closed before the transaction ends.
                    Cursor stateCursor = db2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
                    try {
                        stateCursor.moveToNext();
                        long previousFlushMillis = stateCursor.getLong(0);
                        previous = new TimeWindow(previousFlushMillis, windowStartMillis);
                    } finally {
                        stateCursor.close();
                    }
                    db2.setTransactionSuccessful();
                } finally {
                    db2.endTransaction();
                }
                holder.secondary = previous;
                long pageCount2 = metricsStore.database().compileStatement("PRAGMA page_count").simpleQueryForLong();
                long pageSize2 = metricsStore.database().compileStatement("PRAGMA page_size").simpleQueryForLong();
                // Capacity comes from StoreConfig.DEFAULT, not from the store's own config that
                // the insert branch uses.
                long maxStorageSizeInBytes2 = StoreConfig.DEFAULT.maxStorageBytes;
                StorageUsage storageMetrics = new StorageUsage(pageCount2 * pageSize2, maxStorageSizeInBytes2);
                holder.quaternary = new GlobalMetrics(storageMetrics);
                holder.primary = (String) metricsStore.packageNameSupplier.get();
                return new ClientMetrics((TimeWindow) holder.secondary, Collections.unmodifiableList(sourceMetricsList), (GlobalMetrics) holder.quaternary, (String) holder.primary);
        }
    }

    /**
     * Detaches the observer from the preview: it is cleared as the active observer if it still is
     * one, its pending future is cancelled, and it stops watching camera state.
     */
    public final void cancelAndReset() {
        DelegatingHolder holder = (DelegatingHolder) this.first;
        StreamStateObserver task = (StreamStateObserver) this.second;
        CameraHandle output = (CameraHandle) this.third;
        PreviewController preview = (PreviewController) holder.delegate;
        AtomicReference<StreamStateObserver> atomicReference = preview.activeObserver;
        // The loop repeats only when compareAndSet fails while the reference still holds this
        // task; if another observer has taken over, that observer is left in place and no IDLE
        // state is set.
        while (true) {
            if (atomicReference.compareAndSet(task, null)) {
                task.updateState(StreamState.IDLE);
                break;
            } else if (atomicReference.get() != task) {
                break;
            }
        }
        Future<?> future = task.pendingFuture;
        if (future != null) {
            // cancel(false) lets a task that is already running finish; the field is cleared so a
            // later call skips the cancel.
            future.cancel(false);
            task.pendingFuture = null;
        }
        output.cameraState().removeObserver(task);
    }

    /**
     * Runs the kind-4 insert inside the store's transaction, then schedules delivery work for the
     * destination with arguments 1 and false; the return value is always null.
     */
    @Override
    public final Object storeEvent() {
        DeliveryTarget destination = (DeliveryTarget) this.second;
        EventRecord event = (EventRecord) this.third;
        EventScheduler scheduler = (EventScheduler) this.first;
        LocalEventStore eventStore = scheduler.eventStore;
        eventStore.getClass();
        Priority priority = destination.priority;
        String eventName = event.transportName;
        String backendName = destination.backendName;
        String logTag = TransportLog.tagFor("SQLiteEventStore");
        // Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable(logTag, 3)) {
            Log.d(logTag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + backendName);
        }
        Long eventId = (Long) eventStore.inTransaction(new EventStoreAction(eventStore, event, destination, 4));
        // A -1 result from a full store still unboxes and reaches the scheduling step.
        eventId.longValue();
        scheduler.workScheduler.schedule(destination, 1, false);
        return null;
    }

    /**
     * Passes the flag, activity, frame and error unchanged to the activity's static failure
     * handler.
     */
    @Override
    public final void onFailure(Exception error) {
        BarcodeScannerActivity.onScanFailed((AtomicBoolean) this.first, (BarcodeScannerActivity) this.second, (FrameProxy) this.third, error);
    }
}
