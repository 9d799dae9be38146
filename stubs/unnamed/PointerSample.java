// Stand-in for Compose's PointerInputEventData: one pointer of an input event.
package unnamed;

import java.util.List;

public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long position;
    public final long screenPosition;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final long rawPosition;
    public final int classification;

    public PointerSample(long id, long uptime, long position, long screenPosition, boolean down, float pressure, int type,
            List history, long scrollDelta, long originalPosition, long rawPosition, int classification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.screenPosition = screenPosition;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.rawPosition = rawPosition;
        this.classification = classification;
    }
}
