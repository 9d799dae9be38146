// Stand-in for the measurement service a deferred deep-link response is handed to.
package unnamed;

import android.content.Context;

public final class MeasurementService {
    public final Context context;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public BaseComponent component;
    public EventLogger eventLogger;

    public MeasurementService(Context context) {
        this.context = context;
    }

    public static void checkLogger(MeasurementLogger logger) {
        checkComponent(logger);
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
