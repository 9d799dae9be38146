// Stand-in for Firebase transport's EventInternal.Builder.
package unnamed;

import java.util.Map;

public final class EventRecordBuilder {
    public String transportName;
    public Integer code;
    public PayloadData payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map metadata;

    /**
     * Builds even with unset fields, unlike AutoValue.
     */
    public EventRecord build() {
        return new EventRecord(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
