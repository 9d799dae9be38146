// Stand-in for the measurement service's preferences: whether the deferred deep link was fetched.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MeasurementPrefs {
    public final AtomicBoolean deepLinkRetrieved = new AtomicBoolean();
}
